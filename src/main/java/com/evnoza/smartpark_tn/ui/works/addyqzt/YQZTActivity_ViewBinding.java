/*
 * Binds the four views of a YQZTActivity screen to that activity's fields by id, and clears those
 * fields again in unbind. A binding is built either from the activity alone, which searches its
 * window's decor view, or from an explicit root view. After unbind the binding holds no target, so
 * a second unbind fails.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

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

public class YQZTActivity_ViewBinding implements Unbinder {
  private YQZTActivity target;

  @UiThread
  public YQZTActivity_ViewBinding(YQZTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YQZTActivity_ViewBinding(YQZTActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTActivity target = this.target;
    // target is cleared before the fields, so a repeated call stops here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
