/*
 * Attaches the title, back area, tab layout and view pager of D_RYKQBGSSHActivity to its fields,
 * and clears them again in unbind. The lookups are required, so a missing id or a mismatched view
 * class throws while binding.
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

public class D_RYKQBGSSHActivity_ViewBinding implements Unbinder {
    private D_RYKQBGSSHActivity target;

    @UiThread
    public D_RYKQBGSSHActivity_ViewBinding(D_RYKQBGSSHActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public D_RYKQBGSSHActivity_ViewBinding(D_RYKQBGSSHActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        D_RYKQBGSSHActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind throw instead of clearing the fields
        // twice.
        this.target = null;

        target.tv_title = null;
        target.rl_back = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
