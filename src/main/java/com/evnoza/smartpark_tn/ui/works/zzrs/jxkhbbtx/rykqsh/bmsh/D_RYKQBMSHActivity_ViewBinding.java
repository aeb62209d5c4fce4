/*
 * Looks up each view named by the activity's @BindView fields, stores it in that field, and clears
 * every field again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any given root.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh;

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

public class D_RYKQBMSHActivity_ViewBinding implements Unbinder {
  private D_RYKQBMSHActivity target;

  @UiThread
  public D_RYKQBMSHActivity_ViewBinding(D_RYKQBMSHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_RYKQBMSHActivity_ViewBinding(D_RYKQBMSHActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, so a layout
    // lacking any of these four ids fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_RYKQBMSHActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
