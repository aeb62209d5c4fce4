/*
 * Butter Knife view binding for D_DZLDKHJGFragment1. The constructor finds five views in the
 * fragment's inflated layout by id and writes them straight into the fragment's fields. Each
 * lookup fails at once if the id is missing or the view has a different type. unbind() nulls the
 * fields so the fragment no longer holds the views. Only the (target, source) constructor exists,
 * for a bind call that passes the fragment together with its root view.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

public class D_DZLDKHJGFragment1_ViewBinding implements Unbinder {
  private D_DZLDKHJGFragment1 target;

  @UiThread
  public D_DZLDKHJGFragment1_ViewBinding(D_DZLDKHJGFragment1 target, View source) {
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
    D_DZLDKHJGFragment1 target = this.target;
    // Bindings can be cleared only once. target is nulled before the fields, so a second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
