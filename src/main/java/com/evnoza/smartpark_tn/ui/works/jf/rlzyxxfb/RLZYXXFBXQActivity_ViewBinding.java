/*
 * Binds the detail screen's back button, title, tv1 to tv5 and attachment RecyclerView onto
 * RLZYXXFBXQActivity's fields, and clears them in unbind. Binding must happen before initView,
 * which reads these fields. Every lookup is required, so a missing id or a wrong view class fails
 * immediately.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class RLZYXXFBXQActivity_ViewBinding implements Unbinder {
  private RLZYXXFBXQActivity target;

  @UiThread
  public RLZYXXFBXQActivity_ViewBinding(RLZYXXFBXQActivity target) {
    // The decor view is the search root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RLZYXXFBXQActivity_ViewBinding(RLZYXXFBXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // tv5 is the content text view, which the activity makes link-clickable after binding.
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLZYXXFBXQActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.recyclerView = null;
  }
}
