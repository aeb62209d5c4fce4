/*
 * Looks up the detail layout's sixteen text views and its picture grid by id, writes them into a
 * YQZTFragment1's fields, and nulls them again on unbind. The only constructor takes an explicit
 * root view to search. Every lookup is required, so a layout that lacks one of these ids, or holds
 * a different view type under it, fails when binding rather than later.
 */
package com.evnoza.smartpark_tn.ui.home.qy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyGridView;

public class YQZTFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; null after unbind, which marks the binding as already cleared.
   */
  private YQZTFragment1 target;

  @UiThread
  public YQZTFragment1_ViewBinding(YQZTFragment1 target, View source) {
    this.target = target;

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
    // The grid is checked as MyGridView, so the layout must use that class for this id.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTFragment1 target = this.target;
    // Calling unbind twice throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no views from this binding once it is
    // unbound.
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
    target.gridview = null;
  }
}
