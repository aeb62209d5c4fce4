/*
 * Connects DKAddActivity1's @BindView fields to views by id, and clears them again. The
 * one-argument constructor searches the activity's decor view, so it only works after
 * setContentView. Each lookup casts the view to the field's declared type, and the quoted field
 * name is the label ButterKnife puts in its error when a required view is missing or has the wrong
 * type. unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

/**
 * target is non-null from construction until unbind, and null afterwards marks the bindings as
 * cleared.
 */
public class DKAddActivity1_ViewBinding implements Unbinder {
    private DKAddActivity1 target;

    /**
     * Delegates to the two-argument constructor, using the whole window as the search root.
     */
    @UiThread
    public DKAddActivity1_ViewBinding(DKAddActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DKAddActivity1_ViewBinding(DKAddActivity1 target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
        target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
        target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
        target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
        target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
        target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
        target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
        target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", EditText.class);
        // Cast to TextView to match the field, so a layout EditText with this id would also pass,
        // since EditText extends TextView.
        target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextView.class);
        target.tomap = Utils.findRequiredViewAsType(source, R.id.tomap, "field 'tomap'", LinearLayout.class);
        target.add_fj = Utils.findRequiredViewAsType(source, R.id.add_fj, "field 'add_fj'", TextView.class);
        target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
        target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        // These header views live in the inflated right-title layout, so that layout must be in
        // place before binding. DKAddActivity1 does this by calling initTab before bind.
        target.tv_table_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_0, "field 'tv_table_title_0'", TextView.class);
        target.tv_table_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_1, "field 'tv_table_title_1'", TextView.class);
        target.tv_table_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_2, "field 'tv_table_title_2'", TextView.class);
        target.tv_table_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_3, "field 'tv_table_title_3'", TextView.class);
        target.tv_table_title_4 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_4, "field 'tv_table_title_4'", TextView.class);
        target.tv_table_title_5 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_5, "field 'tv_table_title_5'", TextView.class);
        target.tv_table_title_6 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_6, "field 'tv_table_title_6'", TextView.class);
        target.tv_table_title_7 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_7, "field 'tv_table_title_7'", TextView.class);
        target.tv_table_title_8 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_8, "field 'tv_table_title_8'", TextView.class);
        target.tv_table_title_9 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_9, "field 'tv_table_title_9'", TextView.class);
        target.tv_table_title_10 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_10, "field 'tv_table_title_10'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DKAddActivity1 target = this.target;
        // Guards against a second unbind, which would otherwise null fields that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any further unbind call fails at the guard
        // above.
        this.target = null;

        // Every bound field is nulled, so the activity keeps no view references after unbind.
        target.rl_back = null;
        target.tv_title = null;
        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.et5 = null;
        target.et6 = null;
        target.et7 = null;
        target.et8 = null;
        target.et9 = null;
        target.et10 = null;
        target.tomap = null;
        target.add_fj = null;
        target.bc = null;
        target.qx = null;
        target.tip = null;
        target.tv_table_title_0 = null;
        target.tv_table_title_1 = null;
        target.tv_table_title_2 = null;
        target.tv_table_title_3 = null;
        target.tv_table_title_4 = null;
        target.tv_table_title_5 = null;
        target.tv_table_title_6 = null;
        target.tv_table_title_7 = null;
        target.tv_table_title_8 = null;
        target.tv_table_title_9 = null;
        target.tv_table_title_10 = null;
    }
}
