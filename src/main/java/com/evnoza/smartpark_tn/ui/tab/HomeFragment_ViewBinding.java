/*
 * Ties a HomeFragment's view fields to the views of an inflated layout, then releases them. The
 * constructor looks up each id in the source view, checks its type and writes it into the
 * fragment's matching field. unbind later sets each of those fields to null and drops the fragment
 * reference.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.recker.flybanner.FlyBanner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the binding as already cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the Utils call
        // fail, naming the quoted field. Layout ids and fields must therefore change together.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", FlyBanner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", LinearLayout.class);
        target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
        target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", LinearLayout.class);
        target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", LinearLayout.class);
        target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", LinearLayout.class);
        target.rl_6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl_6'", LinearLayout.class);
        target.rl_7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl_7'", LinearLayout.class);
        target.rl_8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'rl_8'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds the target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.recyclerView = null;
        target.rl_1 = null;
        target.rl_2 = null;
        target.rl_3 = null;
        target.rl_4 = null;
        target.rl_5 = null;
        target.rl_6 = null;
        target.rl_7 = null;
        target.rl_8 = null;
    }
}
