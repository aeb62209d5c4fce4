/*
 * Looks up the seven views SCBBActivity uses by their layout ids and stores them in its fields,
 * then sets those fields back to null in unbind. The one-argument constructor searches the
 * activity's decor view, so it finds views only after setContentView has run.
 */
package com.evnoza.smartpark_tn.ui.works.xm.scbb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SCBBActivity_ViewBinding implements Unbinder {
  private SCBBActivity target;

  @UiThread
  public SCBBActivity_ViewBinding(SCBBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCBBActivity_ViewBinding(SCBBActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if an id is missing from the layout or its view
    // is not of the requested class, so a layout that drops one of these ids fails here.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCBBActivity target = this.target;
    // A second unbind throws at this point, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
