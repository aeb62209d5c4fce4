/*
 * Connects BGSXQActivity2's @BindView fields to the views of its layout and later clears them
 * again. The one-argument constructor searches the activity's decor view, so it needs
 * setContentView to have run first. The two-argument constructor looks up each id in the given
 * source and stores the view in the matching field, checking its type. unbind sets every field
 * back to null and may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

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

/**
 * ButterKnife.bind(this) in the activity finds this class by its name and calls the one-argument
 * constructor.
 */
public class BGSXQActivity2_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as already cleared.
     */
    private BGSXQActivity2 target;

    @UiThread
    public BGSXQActivity2_ViewBinding(BGSXQActivity2 target) {
        // The decor view contains the content view, so every id from the bgs_detail0 layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BGSXQActivity2_ViewBinding(BGSXQActivity2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the error names the field from the description string. A layout mismatch therefore fails
        // at bind time instead of leaving a null field.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", EditText.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", EditText.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", EditText.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);

        // v1, v3, v5, v7, v9 and v11 are declared as plain View, so these lookups only check that
        // the id exists and apply no type check.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", LinearLayout.class);
        target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", LinearLayout.class);
        target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
        target.v6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'v6'", LinearLayout.class);
        target.v7 = Utils.findRequiredView(source, R.id.v7, "field 'v7'");
        target.v8 = Utils.findRequiredViewAsType(source, R.id.v8, "field 'v8'", LinearLayout.class);
        target.v9 = Utils.findRequiredView(source, R.id.v9, "field 'v9'");
        target.v10 = Utils.findRequiredViewAsType(source, R.id.v10, "field 'v10'", LinearLayout.class);
        target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
        target.v12 = Utils.findRequiredViewAsType(source, R.id.v12, "field 'v12'", LinearLayout.class);
        target.view8_1 = Utils.findRequiredViewAsType(source, R.id.view8_1, "field 'view8_1'", LinearLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_do8_1 = Utils.findRequiredViewAsType(source, R.id.tv_do8_1, "field 'tv_do8_1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BGSXQActivity2 target = this.target;
        // A second call finds target already null and throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments the activity's view fields are null, so any code that touches
        // them must run before unbind.
        target.rl_back = null;
        target.tv_title = null;

        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv13 = null;
        target.tv14 = null;
        target.tv15 = null;
        target.tv_tj = null;

        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.v4 = null;
        target.v5 = null;
        target.v6 = null;
        target.v7 = null;
        target.v8 = null;
        target.v9 = null;
        target.v10 = null;
        target.v11 = null;
        target.v12 = null;
        target.view8_1 = null;

        target.recyclerView = null;
        target.tv_do8_1 = null;


    }
}
