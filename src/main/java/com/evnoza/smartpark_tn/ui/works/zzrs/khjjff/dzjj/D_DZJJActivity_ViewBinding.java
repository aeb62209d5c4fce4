/*
 * Links D_DZJJActivity's seven annotated view fields to the views with matching ids in the given
 * root, and sets them back to null on unbind. findRequiredViewAsType fails when an id is missing
 * or the view has a different type. The layout set in onCreate must therefore hold all seven
 * views, with refreshLayout as a SmartRefreshLayout and recyclerView as a RecyclerView.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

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

public class D_DZJJActivity_ViewBinding implements Unbinder {
  private D_DZJJActivity target;

  @UiThread
  public D_DZJJActivity_ViewBinding(D_DZJJActivity target) {
    // The decor view is used as the root, so this must be called after setContentView, as
    // ButterKnife.bind is in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_DZJJActivity_ViewBinding(D_DZJJActivity target, View source) {
    this.target = target;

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
    D_DZJJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    // Setting the fields to null removes the activity's references to these views once the binding
    // ends.
    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
