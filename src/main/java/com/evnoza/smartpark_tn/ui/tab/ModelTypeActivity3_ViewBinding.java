/*
 * Binds ModelTypeActivity3's five views by id to its package-visible fields and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, so it works only
 * after the content view has been set.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ModelTypeActivity3_ViewBinding implements Unbinder {
  private ModelTypeActivity3 target;

  @UiThread
  public ModelTypeActivity3_ViewBinding(ModelTypeActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelTypeActivity3_ViewBinding(ModelTypeActivity3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has a different type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTypeActivity3 target = this.target;
    // unbind works once: it nulls target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty_view = null;
  }
}
