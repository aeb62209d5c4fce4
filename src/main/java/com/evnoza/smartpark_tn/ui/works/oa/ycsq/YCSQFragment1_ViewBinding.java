/*
 * Binds YCSQFragment1's view fields to the views with matching ids in the inflated layout, and
 * clears them again on unbind. The constructor must run before the fragment uses any bound field.
 * After unbind those fields are null again.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YCSQFragment1_ViewBinding implements Unbinder {
  private YCSQFragment1 target;

  @UiThread
  public YCSQFragment1_ViewBinding(YCSQFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is of another
    // type. A layout mismatch therefore shows up at bind time rather than later as a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.timeStart, "field 'timeStart'", TextView.class);
    target.timeEnd = Utils.findRequiredViewAsType(source, R.id.timeEnd, "field 'timeEnd'", TextView.class);
    target.tv_cx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tv_cx'", TextView.class);
    target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YCSQFragment1 target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references into the view tree.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.ll_start = null;
    target.ll_end = null;
    target.timeStart = null;
    target.timeEnd = null;
    target.tv_cx = null;
    target.tv_cz = null;
  }
}
