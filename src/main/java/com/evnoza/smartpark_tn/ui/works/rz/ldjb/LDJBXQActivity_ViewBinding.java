/*
 * Connects LDJBXQActivity's six @BindView fields to their views, and clears them again on unbind.
 * The constructor looks each id up under a root view and casts it; unbind nulls the fields and
 * refuses a second call.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LDJBXQActivity_ViewBinding implements Unbinder {

  private LDJBXQActivity target;

  @UiThread
  public LDJBXQActivity_ViewBinding(LDJBXQActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LDJBXQActivity_ViewBinding(LDJBXQActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the given field description when the id
    // is missing from the root.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LDJBXQActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
  }
}
