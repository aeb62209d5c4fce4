/*
 * Looks up each view of a ZDJBDXQActivity1 layout by id under a given root view, stores it in the
 * matching field of the activity, and clears those fields again on unbind. The constructor must
 * run on the UI thread after the layout is in place, because every lookup is required. Only a
 * (target, source) constructor is declared, so the caller supplies the root to search. unbind may
 * run once, after that constructor.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDJBDXQActivity1_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, and that is how a second
     * unbind is detected.
     */
    private ZDJBDXQActivity1 target;

    @UiThread
    public ZDJBDXQActivity1_ViewBinding(ZDJBDXQActivity1 target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class. The quoted field name goes into that error, so a layout change
        // fails at bind time instead of leaving a null field.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // v1 and v3 are taken as plain View, while v2 and v4 must be LinearLayout and tv10 and
        // tv12 must be EditText. The layout's view types must keep matching these classes.
        target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", View.class);
        target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", LinearLayout.class);
        target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", View.class);
        target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", LinearLayout.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZDJBDXQActivity1 target = this.target;
        // Reading and clearing target before touching the fields makes a repeated unbind fail here
        // instead of nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so any later use of
        // these fields sees null.
        target.rl_back = null;
        target.tv_title = null;
        target.tv_tj = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv9 = null;
        target.recyclerView = null;
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.v4 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv12 = null;
    }
}
