/*
 * Binds four of ModelTypeActivity's views by id to its package-visible fields and nulls them on
 * unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * the content view has been set.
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

public class ModelTypeActivity_ViewBinding implements Unbinder {
  private ModelTypeActivity target;

  @UiThread
  public ModelTypeActivity_ViewBinding(ModelTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelTypeActivity_ViewBinding(ModelTypeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, with the message naming the
    // field.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTypeActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
