/*
 * Connects KPXSXZActivity's seven view fields to views in its layout and later clears them. The
 * one-argument constructor searches the activity's decor view. Each lookup throws if the id is
 * missing or the view has another type, and the error message names the field. unbind nulls the
 * fields, and it may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class KPXSXZActivity_ViewBinding implements Unbinder {
    private KPXSXZActivity target;

    @UiThread
    public KPXSXZActivity_ViewBinding(KPXSXZActivity target) {
        // Uses the whole window's view tree as the search root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KPXSXZActivity_ViewBinding(KPXSXZActivity target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", EditText.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", EditText.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KPXSXZActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws
        // IllegalStateException instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv_tj = null;
    }
}
