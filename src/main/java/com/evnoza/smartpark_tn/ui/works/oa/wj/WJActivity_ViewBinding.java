/*
 * Connects WJActivity's four view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup is required,
 * so a layout missing any of the ids fails at bind time rather than later. unbind may run only
 * once: a second call throws IllegalStateException because target has already been set to null.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evnoza.smartpark_tn.R;

public class WJActivity_ViewBinding implements Unbinder {
  private WJActivity target;

  @UiThread
  public WJActivity_ViewBinding(WJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WJActivity_ViewBinding(WJActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
