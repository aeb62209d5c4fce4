/*
 * Wires DKGLMapActivity's five bound view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches a given source view. unbind may run only once per binding object.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.R;

public class DKGLMapActivity_ViewBinding implements Unbinder {
    private DKGLMapActivity target;

    @UiThread
    public DKGLMapActivity_ViewBinding(DKGLMapActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DKGLMapActivity_ViewBinding(DKGLMapActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.rl_back= Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title= Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mMapView= Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.tv_dt= Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
        target.tv_wx= Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        DKGLMapActivity target = this.target;
        // A second unbind on the same object stops here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to these views.
        target.rl_back = null;
        target.tv_title = null;
        target.mMapView = null;
        target.tv_dt = null;
        target.tv_wx = null;
    }
}
