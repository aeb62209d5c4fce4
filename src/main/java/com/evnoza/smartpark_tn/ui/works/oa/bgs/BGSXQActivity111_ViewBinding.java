/*
 * Fills the view fields of a BGSXQActivity111 from its layout and clears them again. The
 * constructor finds each view by id beneath a root view, checks its class and assigns it, and
 * unbind() nulls the same fields. The stored activity reference doubles as the bound/unbound flag,
 * so unbind() works once per binding.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class BGSXQActivity111_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private BGSXQActivity111 target;

  /**
   * Searches from the window's decor view, so it must be called after the content view is set.
   * Otherwise the first required id is missing and construction throws.
   */
  @UiThread
  public BGSXQActivity111_ViewBinding(BGSXQActivity111 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field, if the id is not found under
   * source or the view is not of the requested class.
   */
  @UiThread
  public BGSXQActivity111_ViewBinding(BGSXQActivity111 target, View source) {
    // Assigned before any lookup, so an exception part way leaves earlier fields set on the
    // activity.
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // tv10, tv11, tv13 and tv15 must be EditText in the layout; tv12 and tv14 only need to be
    // TextView.
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", EditText.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", EditText.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", EditText.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    // Odd-numbered v fields are fetched as plain View with no class check, while the even-numbered
    // ones must be LinearLayout.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", LinearLayout.class);
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", LinearLayout.class);
    target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
    target.v6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'v6'", LinearLayout.class);
    target.v7 = Utils.findRequiredView(source, R.id.v7, "field 'v7'");
    target.v8 = Utils.findRequiredViewAsType(source, R.id.v8, "field 'v8'", LinearLayout.class);
    target.v9 = Utils.findRequiredView(source, R.id.v9, "field 'v9'");
    target.v10 = Utils.findRequiredViewAsType(source, R.id.v10, "field 'v10'", LinearLayout.class);
    target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v12 = Utils.findRequiredViewAsType(source, R.id.v12, "field 'v12'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared through a local copy before the fields are nulled, so a repeated call
    // hits the check below and throws IllegalStateException.
    BGSXQActivity111 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity holds no bound views, so its code must not read these fields
    // after unbind().
    target.rl_back = null;
    target.tv_title = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv_tj = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.v6 = null;
    target.v7 = null;
    target.v8 = null;
    target.v9 = null;
    target.v10 = null;
    target.v11 = null;
    target.v12 = null;
    target.recyclerView = null;
  }
}
