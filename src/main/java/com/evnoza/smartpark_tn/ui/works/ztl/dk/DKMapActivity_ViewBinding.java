/*
 * Looks up the five views DKMapActivity declares with @BindView and assigns them to its fields,
 * then clears those fields again on unbind. The single-argument constructor searches the activity
 * window's decor view.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.R;

public class DKMapActivity_ViewBinding implements Unbinder {
    private DKMapActivity target;

    @UiThread
    public DKMapActivity_ViewBinding(DKMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DKMapActivity_ViewBinding(DKMapActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name appears in that error message.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.tv_dt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DKMapActivity target = this.target;
        // Binding can be cleared just once: target is nulled first, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are set back to null so the activity no longer holds the
        // views.
        target.rl_back = null;
        target.tv_title = null;
        target.mMapView = null;
        target.tv_dt = null;
        target.tv_wx = null;
    }
}
