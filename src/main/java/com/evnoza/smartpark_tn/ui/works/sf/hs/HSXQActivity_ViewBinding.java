/*
 * Connects an HSXQActivity's view fields to views found in its layout, and later disconnects them.
 * Construction looks up each view by resource id under a root view and stores it in the matching
 * activity field. The fields are a title TextView, a back RelativeLayout, thirty-six table-title
 * TextViews numbered 0 to 35, and a no-data LinearLayout. unbind() reverses this by nulling the
 * same thirty-nine fields and dropping the stored activity reference. The binding must be built
 * after the layout holding these ids is in place, and unbind() may run only once per instance.
 */
package com.evnoza.smartpark_tn.ui.works.sf.hs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

/**
 * Holds the activity from binding until unbinding. Through the Unbinder interface a caller can
 * release the views without knowing this concrete class.
 */
public class HSXQActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null here as the sign that the
   * bindings were already cleared.
   */
  private HSXQActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be reachable from the
   * activity's whole window. Calling this before the content view is set leaves the lookups with
   * nothing to find.
   */
  @UiThread
  public HSXQActivity_ViewBinding(HSXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root so lookups can be limited to a subtree. The activity reference is
   * stored first so that unbind() can reach the same activity later.
   */
  @UiThread
  public HSXQActivity_ViewBinding(HSXQActivity target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws IllegalStateException when the id is
    // absent or the view is not of the given class, and it uses the quoted description to name the
    // failing field. One missing id therefore stops the whole binding.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Table titles are bound one by one with ids tv_table_title_0 through tv_table_title_35.
    // Adding or removing a column means editing both this list and the matching null assignment in
    // unbind().
    target.tv_table_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_0, "field 'tv_table_title_0'", TextView.class);
    target.tv_table_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_1, "field 'tv_table_title_1'", TextView.class);
    target.tv_table_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_2, "field 'tv_table_title_2'", TextView.class);
    target.tv_table_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_3, "field 'tv_table_title_3'", TextView.class);
    target.tv_table_title_4 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_4, "field 'tv_table_title_4'", TextView.class);
    target.tv_table_title_5 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_5, "field 'tv_table_title_5'", TextView.class);
    target.tv_table_title_6 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_6, "field 'tv_table_title_6'", TextView.class);
    target.tv_table_title_7 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_7, "field 'tv_table_title_7'", TextView.class);
    target.tv_table_title_8 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_8, "field 'tv_table_title_8'", TextView.class);
    target.tv_table_title_9 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_9, "field 'tv_table_title_9'", TextView.class);
    target.tv_table_title_10 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_10, "field 'tv_table_title_10'", TextView.class);
    target.tv_table_title_11 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_11, "field 'tv_table_title_11'", TextView.class);
    target.tv_table_title_12 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_12, "field 'tv_table_title_12'", TextView.class);
    target.tv_table_title_13 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_13, "field 'tv_table_title_13'", TextView.class);
    target.tv_table_title_14 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_14, "field 'tv_table_title_14'", TextView.class);
    target.tv_table_title_15 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_15, "field 'tv_table_title_15'", TextView.class);
    target.tv_table_title_16 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_16, "field 'tv_table_title_16'", TextView.class);
    target.tv_table_title_17 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_17, "field 'tv_table_title_17'", TextView.class);
    target.tv_table_title_18 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_18, "field 'tv_table_title_18'", TextView.class);
    target.tv_table_title_19 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_19, "field 'tv_table_title_19'", TextView.class);
    target.tv_table_title_20 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_20, "field 'tv_table_title_20'", TextView.class);
    target.tv_table_title_21 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_21, "field 'tv_table_title_21'", TextView.class);
    target.tv_table_title_22 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_22, "field 'tv_table_title_22'", TextView.class);
    target.tv_table_title_23 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_23, "field 'tv_table_title_23'", TextView.class);
    target.tv_table_title_24 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_24, "field 'tv_table_title_24'", TextView.class);
    target.tv_table_title_25 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_25, "field 'tv_table_title_25'", TextView.class);
    target.tv_table_title_26 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_26, "field 'tv_table_title_26'", TextView.class);
    target.tv_table_title_27 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_27, "field 'tv_table_title_27'", TextView.class);
    target.tv_table_title_28 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_28, "field 'tv_table_title_28'", TextView.class);
    target.tv_table_title_29 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_29, "field 'tv_table_title_29'", TextView.class);
    target.tv_table_title_30 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_30, "field 'tv_table_title_30'", TextView.class);
    target.tv_table_title_31 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_31, "field 'tv_table_title_31'", TextView.class);
    target.tv_table_title_32 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_32, "field 'tv_table_title_32'", TextView.class);
    target.tv_table_title_33 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_33, "field 'tv_table_title_33'", TextView.class);
    target.tv_table_title_34 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_34, "field 'tv_table_title_34'", TextView.class);
    target.tv_table_title_35 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_35, "field 'tv_table_title_35'", TextView.class);
    // Bound last, so if an earlier lookup throws, this field keeps whatever value it had before.
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSXQActivity target = this.target;
    // A second call on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is already marked as spent, even though the local
    // copy is still used below.
    this.target = null;

    // Nulling every bound field lets the views be collected without the activity keeping them
    // alive. Any later use of these fields then fails with a NullPointerException instead of
    // reaching stale views.
    target.tv_title = null;
    target.rl_back = null;
    target.tv_table_title_0 = null;
    target.tv_table_title_1 = null;
    target.tv_table_title_2 = null;
    target.tv_table_title_3 = null;
    target.tv_table_title_4 = null;
    target.tv_table_title_5 = null;
    target.tv_table_title_6 = null;
    target.tv_table_title_7 = null;
    target.tv_table_title_8 = null;
    target.tv_table_title_9 = null;
    target.tv_table_title_10 = null;
    target.tv_table_title_11 = null;
    target.tv_table_title_12 = null;
    target.tv_table_title_13 = null;
    target.tv_table_title_14 = null;
    target.tv_table_title_15 = null;
    target.tv_table_title_16 = null;
    target.tv_table_title_17 = null;
    target.tv_table_title_18 = null;
    target.tv_table_title_19 = null;
    target.tv_table_title_20 = null;
    target.tv_table_title_21 = null;
    target.tv_table_title_22 = null;
    target.tv_table_title_23 = null;
    target.tv_table_title_24 = null;
    target.tv_table_title_25 = null;
    target.tv_table_title_26 = null;
    target.tv_table_title_27 = null;
    target.tv_table_title_28 = null;
    target.tv_table_title_29 = null;
    target.tv_table_title_30 = null;
    target.tv_table_title_31 = null;
    target.tv_table_title_32 = null;
    target.tv_table_title_33 = null;
    target.tv_table_title_34 = null;
    target.tv_table_title_35 = null;
    target.ll_nodata = null;
  }
}
