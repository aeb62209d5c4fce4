/*
 * Looks up the fragment's five annotated views in an inflated layout, assigns them to its fields,
 * and clears them again on unbind. The constructor finds each view by id and type. unbind can run
 * only once; a second call throws because the target reference is already null.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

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

public class D_JXKHJGFragment1_ViewBinding implements Unbinder {
  private D_JXKHJGFragment1 target;

  @UiThread
  public D_JXKHJGFragment1_ViewBinding(D_JXKHJGFragment1 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_JXKHJGFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail, and nulling the fields stops the
    // fragment holding on to the views.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
