/*
 * ButterKnife binding that fills ModelCollectionActivity2's @BindView fields with the list view,
 * refresh layout, title and back button found by id, and nulls them in unbind. The activity calls
 * ButterKnife.bind(this) right after setContentView, which goes through the one-argument
 * constructor searching the decor view.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ModelCollectionActivity2_ViewBinding implements Unbinder {
  private ModelCollectionActivity2 target;

  @UiThread
  public ModelCollectionActivity2_ViewBinding(ModelCollectionActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelCollectionActivity2_ViewBinding(ModelCollectionActivity2 target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field, so these four ids must exist
    // in fragment_yyzx2.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelCollectionActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null a repeat unbind throws instead of clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.rl_back = null;
  }
}
