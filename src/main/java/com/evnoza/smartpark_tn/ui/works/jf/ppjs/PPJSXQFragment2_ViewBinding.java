/*
 * Connects PPJSXQFragment2's refresh layout, RecyclerView and empty-state LinearLayout to views
 * found by id, and clears them on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PPJSXQFragment2_ViewBinding implements Unbinder {
  private PPJSXQFragment2 target;

  @UiThread
  public PPJSXQFragment2_ViewBinding(PPJSXQFragment2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so layout_ppjs_detail2 must hold all three.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPJSXQFragment2 target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
  }
}
