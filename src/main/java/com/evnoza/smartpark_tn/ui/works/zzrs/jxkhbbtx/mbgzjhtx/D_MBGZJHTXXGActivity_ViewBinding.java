/*
 * Looks up each view the activity uses by its resource id and stores it in the matching field of
 * the target activity. unbind nulls those fields again. The one-argument constructor searches the
 * activity's whole window, and the two-argument one searches whatever root view it is given; both
 * are marked to run on the UI thread. Each lookup is required: a missing id or a view of another
 * class makes the constructor throw, so the layout and these field types must stay in step.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class D_MBGZJHTXXGActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is kept until unbind so that a second unbind can be
   * detected.
   */
  private D_MBGZJHTXXGActivity target;

  @UiThread
  public D_MBGZJHTXXGActivity_ViewBinding(D_MBGZJHTXXGActivity target) {
    // Uses the decor view as the search root, so this must run after the activity has set its
    // content view, or the lookups will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_MBGZJHTXXGActivity_ViewBinding(D_MBGZJHTXXGActivity target, View source) {
    this.target = target;

    // The quoted description only feeds the error message thrown when the view is absent or is not
    // a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
    target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
    target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_MBGZJHTXXGActivity target = this.target;
    // Clearing target before nulling the fields makes any second call fail here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed even while the activity object itself
    // stays alive.
    target.tv_title = null;
    target.rl_back = null;
    target.ll_table = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv88 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv111 = null;
    target.bc = null;
    target.tj = null;
    target.tv_add = null;
    target.ll_yy1 = null;
    target.ll_yy2 = null;
  }
}
