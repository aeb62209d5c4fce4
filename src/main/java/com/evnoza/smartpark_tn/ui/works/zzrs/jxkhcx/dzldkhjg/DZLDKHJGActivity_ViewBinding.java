/*
 * Looks up the title, back button, tab strip and pager in DZLDKHJGActivity's view tree and assigns
 * them to its fields; unbind sets those four fields back to null.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

public class DZLDKHJGActivity_ViewBinding implements Unbinder {
  private DZLDKHJGActivity target;

  @UiThread
  public DZLDKHJGActivity_ViewBinding(DZLDKHJGActivity target) {
    // Roots the lookups at the decor view, which works only after setContentView, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DZLDKHJGActivity_ViewBinding(DZLDKHJGActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The field tabLayout maps to the id tablayout; the error text names the field, not the id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DZLDKHJGActivity target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
