/*
 * Assigns the fragment's five view fields from the inflated layout and sets them back to null on
 * unbind.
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

public class XMGLFragmentE1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding sets; null once unbind has run.
   */
  private XMGLFragmentE1 target;

  /**
   * Looks up each view by id and casts it to the field's type; findRequiredViewAsType throws,
   * naming the field, when a view is missing or of another type.
   */
  @UiThread
  public XMGLFragmentE1_ViewBinding(XMGLFragmentE1 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  /**
   * Clearing target first makes a second call throw; only the fragment's references are dropped,
   * and the views themselves are left untouched.
   */
  @Override
  @CallSuper
  public void unbind() {
    XMGLFragmentE1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
