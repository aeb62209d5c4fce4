/*
 * Fills the activity's seven annotated view fields from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup passes the field name so that ButterKnife's error for a missing or mistyped view can name
 * the field.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyListView;

public class JFSJTJXQActivity_ViewBinding implements Unbinder {
  private JFSJTJXQActivity target;

  @UiThread
  public JFSJTJXQActivity_ViewBinding(JFSJTJXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFSJTJXQActivity_ViewBinding(JFSJTJXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", MyListView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFSJTJXQActivity target = this.target;
    // Bindings can be cleared once: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a repeated call fails at the check
    // above and does nothing else.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.listview1 = null;
    target.ll_nodata = null;
  }
}
