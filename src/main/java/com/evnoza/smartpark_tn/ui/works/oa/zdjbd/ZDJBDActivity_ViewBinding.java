/*
 * Assigns ZDJBDActivity's title, back button, tab strip and pager fields from the given view tree,
 * which defaults to the window's decor view. unbind nulls them again. Each lookup throws if its id
 * is missing or the view has the wrong type, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDJBDActivity_ViewBinding implements Unbinder {
  private ZDJBDActivity target;

  @UiThread
  public ZDJBDActivity_ViewBinding(ZDJBDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZDJBDActivity_ViewBinding(ZDJBDActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The id here is lowercase tablayout, unlike ZDJBDActivity2's tabLayout, so the layout that
    // ZDJBDActivity inflates must contain a TabLayout with this id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDJBDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
