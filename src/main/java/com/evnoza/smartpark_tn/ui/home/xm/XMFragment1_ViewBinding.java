/*
 * Connects XMFragment1 to its inflated layout for ButterKnife. ButterKnife.bind(this, view) in the
 * fragment creates this class, and its constructor looks up each of the twenty-two tv ids in the
 * given view and stores the TextView in the matching fragment field. unbind later sets those
 * fields back to null. Between the two calls the class holds only the target reference.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XMFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the bindings as released.
   */
  private XMFragment1 target;

  @UiThread
  public XMFragment1_ViewBinding(XMFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from the view or the view is not a TextView. A layout edit that drops or retypes
    // a tv id therefore breaks fragment creation at once.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", TextView.class);
    target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'tv19'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv20'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XMFragment1 target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views so they can be released
    // once the view is gone; the fragment must not touch the tv fields after this.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv19 = null;
    target.tv20 = null;
    target.tv21 = null;
    target.tv22 = null;
  }
}
