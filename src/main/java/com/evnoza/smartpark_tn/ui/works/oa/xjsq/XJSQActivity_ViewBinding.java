/*
 * Binds and clears the four views XJSQActivity uses for its title bar and tabs. It makes required,
 * type-checked lookups under a root view, and a single unbind nulls them again.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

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

public class XJSQActivity_ViewBinding implements Unbinder {
    private XJSQActivity target;

    /**
     * Searches from the window's decor view, so it must run after setContentView.
     */
    @UiThread
    public XJSQActivity_ViewBinding(XJSQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XJSQActivity_ViewBinding(XJSQActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XJSQActivity target = this.target;
        // A repeated unbind throws here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_back = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
