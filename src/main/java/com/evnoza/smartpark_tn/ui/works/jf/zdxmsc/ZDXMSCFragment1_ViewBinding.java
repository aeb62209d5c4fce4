/*
 * Binds the fragment's five view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each view and fails if one is missing or of the
 * wrong type. unbind clears the stored fragment before nulling the fields, so a second call throws
 * instead of running twice.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZDXMSCFragment1_ViewBinding implements Unbinder {
  private ZDXMSCFragment1 target;

  @UiThread
  public ZDXMSCFragment1_ViewBinding(ZDXMSCFragment1 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDXMSCFragment1 target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared at most once
    // per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
