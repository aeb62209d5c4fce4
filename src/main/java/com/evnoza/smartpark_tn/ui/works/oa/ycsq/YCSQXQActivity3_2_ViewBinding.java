/*
 * Connects the four views of YCSQXQActivity3_2 to its fields and disconnects them again.
 * ButterKnife.bind(activity) finds this class by name and calls the one-argument constructor.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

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

public class YCSQXQActivity3_2_ViewBinding implements Unbinder {
  private YCSQXQActivity3_2 target;

  @UiThread
  public YCSQXQActivity3_2_ViewBinding(YCSQXQActivity3_2 target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YCSQXQActivity3_2_ViewBinding(YCSQXQActivity3_2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YCSQXQActivity3_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
