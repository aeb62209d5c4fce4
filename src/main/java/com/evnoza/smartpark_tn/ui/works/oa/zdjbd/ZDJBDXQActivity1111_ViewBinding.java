/*
 * Connects the views of ZDJBDXQActivity1111's layout to that activity's fields and releases them
 * later. The constructor finds each id under source and stores the view, cast to the named class,
 * in the field of the same name. unbind nulls those fields and the held activity. Construct once
 * after the layout is set and unbind once, since a second unbind throws.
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

public class ZDJBDXQActivity1111_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here means the bindings are gone.
     */
    private ZDJBDXQActivity1111 target;

    /**
     * Must run on the UI thread after the layout exists. An id that is absent, or a view of a
     * different widget class, makes the lookup throw with an exception naming the field.
     */
    @UiThread
    public ZDJBDXQActivity1111_ViewBinding(ZDJBDXQActivity1111 target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        // The numbered tv fields run from tv1 to tv7 and then tv9, all as TextView; the unbind
        // list follows the same set.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        // tv_do1, tv_do4 and tv_do7 are EditText, and the other tv_do fields are TextView; the
        // class here must agree with the layout's widget at each id.
        target.tv_do1 = Utils.findRequiredViewAsType(source, R.id.tv_do1, "field 'tv_do1'", EditText.class);
        target.tv_do2 = Utils.findRequiredViewAsType(source, R.id.tv_do2, "field 'tv_do2'", TextView.class);
        target.tv_do3 = Utils.findRequiredViewAsType(source, R.id.tv_do3, "field 'tv_do3'", TextView.class);
        target.tv_do4 = Utils.findRequiredViewAsType(source, R.id.tv_do4, "field 'tv_do4'", EditText.class);
        target.tv_do5 = Utils.findRequiredViewAsType(source, R.id.tv_do5, "field 'tv_do5'", TextView.class);
        target.tv_do6 = Utils.findRequiredViewAsType(source, R.id.tv_do6, "field 'tv_do6'", TextView.class);
        target.tv_do7 = Utils.findRequiredViewAsType(source, R.id.tv_do7, "field 'tv_do7'", EditText.class);
        target.tv_do8 = Utils.findRequiredViewAsType(source, R.id.tv_do8, "field 'tv_do8'", TextView.class);
        // The RecyclerView is only bound here; this class sets neither its adapter nor its layout
        // manager.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // show_key1 to show_key4 are all bound as TextView.
        target.show_key1 = Utils.findRequiredViewAsType(source, R.id.show_key1, "field 'show_key1'", TextView.class);
        target.show_key2 = Utils.findRequiredViewAsType(source, R.id.show_key2, "field 'show_key2'", TextView.class);
        target.show_key3 = Utils.findRequiredViewAsType(source, R.id.show_key3, "field 'show_key3'", TextView.class);
        target.show_key4 = Utils.findRequiredViewAsType(source, R.id.show_key4, "field 'show_key4'", TextView.class);
        // view1 to view8 are bound as LinearLayout, so a different container class at these ids
        // fails the lookup.
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
        target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
        target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
        target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", LinearLayout.class);
        target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", LinearLayout.class);
        target.view6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'view6'", LinearLayout.class);
        target.view7 = Utils.findRequiredViewAsType(source, R.id.view7, "field 'view7'", LinearLayout.class);
        target.view8 = Utils.findRequiredViewAsType(source, R.id.view8, "field 'view8'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is nulled before the fields, so a repeated call meets the check above and throws.
        ZDJBDXQActivity1111 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same 32 fields the constructor set, so the activity no longer holds the
        // views.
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
        target.tv_do1 = null;
        target.tv_do2 = null;
        target.tv_do3 = null;
        target.tv_do4 = null;
        target.tv_do5 = null;
        target.tv_do6 = null;
        target.tv_do7 = null;
        target.tv_do8 = null;
        target.recyclerView = null;
        target.show_key1 = null;
        target.show_key2 = null;
        target.show_key3 = null;
        target.show_key4 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
        target.view6 = null;
        target.view7 = null;
        target.view8 = null;
    }
}
