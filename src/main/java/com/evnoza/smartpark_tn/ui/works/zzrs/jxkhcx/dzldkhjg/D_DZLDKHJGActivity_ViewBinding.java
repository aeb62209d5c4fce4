/*
 * Binds the title, back button, tab bar and pager fields of D_DZLDKHJGActivity to views found by
 * id, and throws if any view is missing or of another type. unbind sets them back to null. Without
 * a view argument, lookup starts at the window's decor view.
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

public class D_DZLDKHJGActivity_ViewBinding implements Unbinder {
    private D_DZLDKHJGActivity target;

    @UiThread
    public D_DZLDKHJGActivity_ViewBinding(D_DZLDKHJGActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public D_DZLDKHJGActivity_ViewBinding(D_DZLDKHJGActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        D_DZLDKHJGActivity target = this.target;
        // A second unbind finds target already cleared and throws, so unbind must be called only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped first so that repeated calls are caught by the check above.
        this.target = null;

        target.tv_title = null;
        target.rl_back = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
