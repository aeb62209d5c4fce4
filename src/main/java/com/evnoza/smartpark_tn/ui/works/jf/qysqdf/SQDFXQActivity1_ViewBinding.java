/*
 * Connects the fifteen views SQDFXQActivity1 declares with @BindView to its fields, and clears
 * them again on unbind. The single-argument constructor supplies the activity's own window as the
 * source. The two-argument one does the lookups.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class SQDFXQActivity1_ViewBinding implements Unbinder {
    private SQDFXQActivity1 target;

    /**
     * The single-argument form searches the activity's whole window, starting at the decor view,
     * and delegates to the two-argument constructor.
     */
    @UiThread
    public SQDFXQActivity1_ViewBinding(SQDFXQActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SQDFXQActivity1_ViewBinding(SQDFXQActivity1 target, View source) {
        this.target = target;

        // Every lookup is required. A missing id or a view of another type fails here, with the
        // quoted field name in the message, rather than later as a null field.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then nulling it before the fields are cleared means a repeated unbind
        // hits the IllegalStateException guard.
        SQDFXQActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all fifteen fields drops the activity's references to its views once bindings
        // are released.
        target.rl_back = null;
        target.tv_title = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv13 = null;
    }
}
