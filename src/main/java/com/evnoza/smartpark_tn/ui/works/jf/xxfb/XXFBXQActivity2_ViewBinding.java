/*
 * Wires the eleven view fields of XXFBXQActivity2 to views in its layout and clears them again.
 * The activity-only constructor searches the window's decor view. The two-argument constructor
 * looks up each id, casts the view and stores it, failing at bind time through
 * findRequiredViewAsType if an id is missing or has another type. unbind copies and clears target
 * before nulling the fields, so a repeated call is caught by the null check and throws.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XXFBXQActivity2_ViewBinding implements Unbinder {
  private XXFBXQActivity2 target;

  @UiThread
  public XXFBXQActivity2_ViewBinding(XXFBXQActivity2 target) {
    // The decor view covers everything set by setContentView, so onCreate must set the layout
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XXFBXQActivity2_ViewBinding(XXFBXQActivity2 target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XXFBXQActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the activity object itself lives
    // on.
    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.recyclerView = null;
  }
}
