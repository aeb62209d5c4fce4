/*
 * Connects D_ZHKPFragment1's five view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type. unbind nulls
 * the fields and may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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

public class D_ZHKPFragment1_ViewBinding implements Unbinder {
  private D_ZHKPFragment1 target;

  @UiThread
  public D_ZHKPFragment1_ViewBinding(D_ZHKPFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from source, so the layout must contain all
    // five views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_ZHKPFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
