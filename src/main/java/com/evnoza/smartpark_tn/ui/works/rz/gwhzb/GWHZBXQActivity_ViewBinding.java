/*
 * Binds the view fields of GWHZBXQActivity to views found by id under a root view, and clears them
 * again on unbind. The constructor looks up each required view and stops with an exception at the
 * first one that is missing or of the wrong type. unbind first drops its reference to the
 * activity, then nulls every field, and works only once.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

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

public class GWHZBXQActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; when it is null, the bindings are treated as
   * already cleared.
   */
  private GWHZBXQActivity target;

  @UiThread
  public GWHZBXQActivity_ViewBinding(GWHZBXQActivity target) {
    // Uses the window's decor view as the root, so the activity must call setContentView before it
    // binds, or the lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GWHZBXQActivity_ViewBinding(GWHZBXQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not the requested
    // class, and the quoted field name goes into that error message.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.key1 = Utils.findRequiredViewAsType(source, R.id.key1, "field 'key1'", TextView.class);
    target.key2 = Utils.findRequiredViewAsType(source, R.id.key2, "field 'key2'", TextView.class);
    target.key3 = Utils.findRequiredViewAsType(source, R.id.key3, "field 'key3'", TextView.class);
    target.key4 = Utils.findRequiredViewAsType(source, R.id.key4, "field 'key4'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GWHZBXQActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer holds the
    // activity from here on.
    this.target = null;

    target.rl_search = null;
    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.key1 = null;
    target.key2 = null;
    target.key3 = null;
    target.key4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
