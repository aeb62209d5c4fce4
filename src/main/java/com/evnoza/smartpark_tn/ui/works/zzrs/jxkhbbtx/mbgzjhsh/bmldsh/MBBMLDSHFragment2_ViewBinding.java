/*
 * Binds the fragment's five annotated view fields to views found by id under a given root, and
 * sets them back to null on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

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

public class MBBMLDSHFragment2_ViewBinding implements Unbinder {
  private MBBMLDSHFragment2 target;

  @UiThread
  public MBBMLDSHFragment2_ViewBinding(MBBMLDSHFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type, and names the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MBBMLDSHFragment2 target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that touches them after unbind
    // would fail.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
