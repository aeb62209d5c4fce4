/*
 * Binds TabFragment4's six annotated view fields to views found by id in a given root view, and
 * sets them all back to null on unbind. Each lookup fails at once if a view is missing or has the
 * wrong type.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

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

public class TabFragment4_ViewBinding implements Unbinder {
  private TabFragment4 target;

  @UiThread
  public TabFragment4_ViewBinding(TabFragment4 target, View source) {
    this.target = target;

    // Each field is assigned straight from the matching layout id, cast to the field's declared
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment4 target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
    target.searchBtn = null;
  }
}
