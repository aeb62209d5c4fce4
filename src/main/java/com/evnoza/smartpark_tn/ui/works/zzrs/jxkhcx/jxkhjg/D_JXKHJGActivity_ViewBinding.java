/*
 * Binds the title, back control, tab strip and pager of D_JXKHJGActivity by id and releases them
 * on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws an exception naming the field when a view is absent or has another
 * type.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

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

public class D_JXKHJGActivity_ViewBinding implements Unbinder {
  private D_JXKHJGActivity target;

  @UiThread
  public D_JXKHJGActivity_ViewBinding(D_JXKHJGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_JXKHJGActivity_ViewBinding(D_JXKHJGActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_JXKHJGActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws; clearing the fields drops
    // this activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
