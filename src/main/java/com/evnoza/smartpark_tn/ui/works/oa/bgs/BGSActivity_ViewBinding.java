/*
 * Finds the four views BGSActivity needs by resource id, stores them in its fields, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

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

public class BGSActivity_ViewBinding implements Unbinder {
  private BGSActivity target;

  @UiThread
  public BGSActivity_ViewBinding(BGSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BGSActivity_ViewBinding(BGSActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BGSActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
