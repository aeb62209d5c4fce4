/*
 * Assigns ZDJBDActivity2's four annotated view fields from a view tree and releases them again.
 * The one-argument constructor searches the window's decor view. Each lookup throws if the id is
 * missing or the view has another type. unbind nulls all four fields, and a second call throws
 * IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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

public class ZDJBDActivity2_ViewBinding implements Unbinder {
  private ZDJBDActivity2 target;

  @UiThread
  public ZDJBDActivity2_ViewBinding(ZDJBDActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZDJBDActivity2_ViewBinding(ZDJBDActivity2 target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Looks up the id tabLayout, with a capital L, as a SlidingTabLayout. ZDJBDActivity's binding
    // instead looks up tablayout as a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDJBDActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding can be released only once.
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
