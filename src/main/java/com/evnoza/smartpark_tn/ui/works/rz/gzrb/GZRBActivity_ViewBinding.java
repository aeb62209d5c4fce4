/*
 * Butter Knife view binding for GZRBActivity. The constructor looks up each bound id in the given
 * view tree and assigns it to the matching field, and unbind sets those fields back to null.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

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

public class GZRBActivity_ViewBinding implements Unbinder {
  private GZRBActivity target;

  @UiThread
  public GZRBActivity_ViewBinding(GZRBActivity target) {
    // The one-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZRBActivity_ViewBinding(GZRBActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so the layout set in onCreate must contain all nine ids.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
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
    GZRBActivity target = this.target;
    // A binding can be cleared only once; a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above catch repeated calls.
    this.target = null;

    // After this the activity's view fields are null, so no later code may use them.
    target.rl_search = null;
    target.tv_cz = null;
    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
