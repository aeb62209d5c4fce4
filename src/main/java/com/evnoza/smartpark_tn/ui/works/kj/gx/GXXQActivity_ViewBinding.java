/*
 * Connects GXXQActivity's view fields to views found by id and later clears them. The one-argument
 * constructor searches the activity window's decor view, while the two-argument form searches any
 * root view given. Each lookup throws if the id is missing or the view has another type, and the
 * quoted field name appears in the error message. unbind nulls every field and may be called only
 * once.
 */
package com.evnoza.smartpark_tn.ui.works.kj.gx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;

public class GXXQActivity_ViewBinding implements Unbinder {
  private GXXQActivity target;

  @UiThread
  public GXXQActivity_ViewBinding(GXXQActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GXXQActivity_ViewBinding(GXXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GXXQActivity target = this.target;
    // target is cleared at the first unbind, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.pulltorefreshview = null;
    target.listview = null;
  }
}
