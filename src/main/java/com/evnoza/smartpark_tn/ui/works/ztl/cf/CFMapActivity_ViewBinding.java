/*
 * ButterKnife binder for CFMapActivity: it looks up the back button, title, map view and the two
 * map-style tabs by id and assigns them to the activity's fields. unbind sets those fields to null
 * and can run only once.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.cf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.R;

public class CFMapActivity_ViewBinding implements Unbinder {
    private CFMapActivity target;

    @UiThread
    public CFMapActivity_ViewBinding(CFMapActivity target) {
        // Without an explicit root view, the lookup runs over the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CFMapActivity_ViewBinding(CFMapActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or the view is not of the
        // expected type.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.tv_dt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CFMapActivity target = this.target;
        // A second unbind throws because the target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.mMapView = null;
        target.tv_dt = null;
        target.tv_wx = null;
    }
}
