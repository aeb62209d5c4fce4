/*
 * Binds the title text, back control, tab layout and view pager of RYKQBMSHActivity, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view, so it covers the
 * whole content set by setContentView.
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

public class RYKQBMSHActivity_ViewBinding implements Unbinder {
  private RYKQBMSHActivity target;

  @UiThread
  public RYKQBMSHActivity_ViewBinding(RYKQBMSHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RYKQBMSHActivity_ViewBinding(RYKQBMSHActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the requested
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RYKQBMSHActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
