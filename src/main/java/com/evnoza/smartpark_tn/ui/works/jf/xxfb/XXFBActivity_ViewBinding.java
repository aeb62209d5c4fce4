/*
 * Wires the eight view fields of XXFBActivity to views in its layout and clears them again on
 * unbind. The activity-only constructor delegates with the window's decor view as the search root.
 * The second constructor finds each id, casts it and assigns it. ButterKnife's
 * findRequiredViewAsType makes binding fail at once if a view is absent or has the wrong type,
 * instead of failing later with a null field. After unbind, the target reference and all view
 * fields are null.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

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

public class XXFBActivity_ViewBinding implements Unbinder {
  private XXFBActivity target;

  @UiThread
  public XXFBActivity_ViewBinding(XXFBActivity target) {
    // The decor view holds whatever setContentView installed, so the activity's layout must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XXFBActivity_ViewBinding(XXFBActivity target, View source) {
    this.target = target;

    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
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
    XXFBActivity target = this.target;
    // Guards against unbinding twice: target is read, checked and cleared before any field is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
