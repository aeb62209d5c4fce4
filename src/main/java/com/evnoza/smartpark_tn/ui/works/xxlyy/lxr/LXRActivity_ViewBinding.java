/*
 * Binds the six @BindView fields of LXRActivity to views found by id and nulls them again in
 * unbind. As in the LXRActivity2 binding, a missing or mistyped view throws during construction,
 * and the decor-view constructor needs the content view already set.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class LXRActivity_ViewBinding implements Unbinder {
    private LXRActivity target;

    @UiThread
    public LXRActivity_ViewBinding(LXRActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LXRActivity_ViewBinding(LXRActivity target, View source) {
        this.target = target;

        // The layout activity_refresh_search_lxr must contain each of these ids.
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.selectnum = Utils.findRequiredViewAsType(source, R.id.selectnum, "field 'selectnum'", TextView.class);
        target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LXRActivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_search = null;
        target.rl_back = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.selectnum = null;
        target.submit_btn = null;
    }
}
