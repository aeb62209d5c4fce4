/*
 * Binds the activity's title, back button, tab layout and pager fields to the views with matching
 * ids, and nulls them on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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

public class ZHKPTXActivity_ViewBinding implements Unbinder {
    private ZHKPTXActivity target;

    /**
     * The one-argument form searches the window's decor view, so a match can come from anywhere in
     * the activity's window.
     */
    @UiThread
    public ZHKPTXActivity_ViewBinding(ZHKPTXActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZHKPTXActivity_ViewBinding(ZHKPTXActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZHKPTXActivity target = this.target;
        // Because target is nulled on the first call, unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_back = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
