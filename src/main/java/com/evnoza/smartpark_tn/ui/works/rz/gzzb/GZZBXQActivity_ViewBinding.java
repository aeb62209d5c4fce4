/*
 * Connects the views of a GZZBXQActivity to its fields and later clears them. One constructor
 * looks up seven views by id under a root view and assigns each to the matching activity field.
 * The other constructor uses the activity window's decor view as that root. unbind() must come
 * after binding and may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzzb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class GZZBXQActivity_ViewBinding implements Unbinder {
    private GZZBXQActivity target;

    @UiThread
    public GZZBXQActivity_ViewBinding(GZZBXQActivity target) {
        // The whole window content is the lookup root, so the activity's layout must already be
        // set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GZZBXQActivity_ViewBinding(GZZBXQActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is of another class; the
        // quoted text names the field in that error.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.layoutHouseType = Utils.findRequiredViewAsType(source, R.id.layout_houseType, "field 'layoutHouseType'", LinearLayout.class);
        target.layoutHouseType2 = Utils.findRequiredViewAsType(source, R.id.layout_houseType2, "field 'layoutHouseType2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GZZBXQActivity target = this.target;
        // A second unbind() finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.layoutHouseType = null;
        target.layoutHouseType2 = null;
    }
}
