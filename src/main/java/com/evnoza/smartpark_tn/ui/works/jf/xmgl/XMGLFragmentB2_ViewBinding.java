/*
 * Fills and clears the five view fields of XMGLFragmentB2. ButterKnife.bind in the fragment's
 * onCreateView builds this class. Its constructor looks up each id in the inflated view and stores
 * the result in the matching field.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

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

public class XMGLFragmentB2_ViewBinding implements Unbinder {
  private XMGLFragmentB2 target;

  @UiThread
  public XMGLFragmentB2_ViewBinding(XMGLFragmentB2 target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails here with an error naming the field, before
    // initView can use it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of nulling the fields again;
    // afterwards the fragment's view fields are null.
    XMGLFragmentB2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
