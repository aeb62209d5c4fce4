/*
 * Binds D_RYKQFragment3's refresh layout, list, no-data panel, search box and clear icon from the
 * given view by id. On unbind it sets the same five fields to null, so the fragment stops holding
 * the views.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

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

public class D_RYKQFragment3_ViewBinding implements Unbinder {
  private D_RYKQFragment3 target;

  @UiThread
  public D_RYKQFragment3_ViewBinding(D_RYKQFragment3 target, View source) {
    this.target = target;

    // Every view is required: a missing id or a mismatched class throws here, and the message
    // names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_RYKQFragment3 target = this.target;
    // target serves as the bound state, and clearing it before the fields makes a second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
