/*
 * Connects tv_title, rl_back, tabLayout and viewPager of RYKQBGSSHActivity to their layout ids,
 * failing with the field name if any view is missing or has the wrong type. unbind nulls all four
 * fields and may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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

public class RYKQBGSSHActivity_ViewBinding implements Unbinder {
  private RYKQBGSSHActivity target;

  @UiThread
  public RYKQBGSSHActivity_ViewBinding(RYKQBGSSHActivity target) {
    // The decor view is the search root, so binding must follow setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RYKQBGSSHActivity_ViewBinding(RYKQBGSSHActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RYKQBGSSHActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
