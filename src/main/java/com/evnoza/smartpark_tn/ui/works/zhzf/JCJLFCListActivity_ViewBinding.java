/*
 * Finds the two views JCJLFCListActivity marks with @BindView and stores them in its fields;
 * unbind sets them back to null. The one-argument constructor searches the activity's window decor
 * view. findRequiredViewAsType throws if an id is missing or has a different view type, so layout
 * and field types must agree.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class JCJLFCListActivity_ViewBinding implements Unbinder {
  private JCJLFCListActivity target;

  @UiThread
  public JCJLFCListActivity_ViewBinding(JCJLFCListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JCJLFCListActivity_ViewBinding(JCJLFCListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JCJLFCListActivity target = this.target;
    // A second unbind call throws instead of running silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.del = null;
  }
}
