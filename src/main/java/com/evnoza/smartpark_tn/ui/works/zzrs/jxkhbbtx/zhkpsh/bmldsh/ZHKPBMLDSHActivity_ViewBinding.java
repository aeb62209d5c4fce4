/*
 * Connects the tab screen's title, back button, tab strip and pager fields to their views in the
 * layout, and clears them on unbind. ButterKnife.bind(this) in onCreate creates it, which must
 * come after setContentView.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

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

public class ZHKPBMLDSHActivity_ViewBinding implements Unbinder {
  private ZHKPBMLDSHActivity target;

  @UiThread
  public ZHKPBMLDSHActivity_ViewBinding(ZHKPBMLDSHActivity target) {
    // The decor view root lets the lookup search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHKPBMLDSHActivity_ViewBinding(ZHKPBMLDSHActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type causes an exception naming the field. tabLayout is
    // bound from the id tablayout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZHKPBMLDSHActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
