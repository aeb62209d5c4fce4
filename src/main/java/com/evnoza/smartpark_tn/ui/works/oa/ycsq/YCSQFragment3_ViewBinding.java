/*
 * Connects the view fields of YCSQFragment3 to the views of its inflated layout, and releases them
 * again. The constructor looks up each id in source and casts it to the field's type, throwing if
 * a view is missing or of another type; unbind nulls the same fields and may be called only once.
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

public class YCSQFragment3_ViewBinding implements Unbinder {
  private YCSQFragment3 target;

  @UiThread
  public YCSQFragment3_ViewBinding(YCSQFragment3 target, View source) {
    this.target = target;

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
    YCSQFragment3 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the released view hierarchy.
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
