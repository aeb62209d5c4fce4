/*
 * Connects the fragment's five view fields to views found by id in the inflated layout and sets
 * them back to null on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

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

/**
 * ButterKnife.bind returns an instance of this class, which holds the fragment until unbind is
 * called.
 */
public class YQZTFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private YQZTFragment1 target;

  @UiThread
  public YQZTFragment1_ViewBinding(YQZTFragment1 target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without the id or with a view of another type fails
    // while binding; the quoted field name goes into that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTFragment1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so later calls reach the throw above.
    this.target = null;

    // Nulling the fields stops the fragment from keeping views from a destroyed layout.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
