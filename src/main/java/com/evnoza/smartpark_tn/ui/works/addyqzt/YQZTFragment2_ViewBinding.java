/*
 * Fills the second list fragment's five view fields from the layout passed to bind and clears them
 * again when unbind runs.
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
 * Returned by ButterKnife.bind, this object holds the fragment reference until unbind.
 */
public class YQZTFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind, which is how a repeated unbind is detected.
   */
  private YQZTFragment2 target;

  @UiThread
  public YQZTFragment2_ViewBinding(YQZTFragment2 target, View source) {
    this.target = target;

    // Every view is required: a missing id or a mismatched type makes binding fail, and the quoted
    // field name appears in the resulting message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTFragment2 target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // The fields are set to null so the fragment no longer points at views of a layout that has
    // been torn down.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
