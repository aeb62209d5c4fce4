/*
 * Binds the view fields of a DKAddActivity2 to views looked up by id, and later clears them. The
 * one-argument constructor uses the activity's window decor view as the lookup root, so the
 * activity's layout must already be set. Each field goes through ButterKnife's
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view is not of the
 * requested class. unbind nulls the same fields and can run only once; a second call throws.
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

public class DKAddActivity2_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
     * detected.
     */
    private DKAddActivity2 target;

    @UiThread
    public DKAddActivity2_ViewBinding(DKAddActivity2 target) {
        // Delegates with the decor view as the root, so this constructor works only after
        // setContentView has put the layout into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DKAddActivity2_ViewBinding(DKAddActivity2 target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class; the quoted
        // field name appears in the error raised when the view is missing or of the wrong type.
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
        // et10 is looked up as a TextView, while et1 through et9 must be EditText views.
        target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextView.class);
        target.tomap = Utils.findRequiredViewAsType(source, R.id.tomap, "field 'tomap'", LinearLayout.class);



        // These four views are plain TextView lookups; nothing here attaches listeners to them.
        target.add_fj = Utils.findRequiredViewAsType(source, R.id.add_fj, "field 'add_fj'", TextView.class);

        target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
        target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);


        // Eleven table-title labels, numbered 0 through 10, each required to exist in the layout.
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
        // The field is copied to a local first, because it is cleared below while the remaining
        // lines still need the activity.
        DKAddActivity2 target = this.target;
        // A null target means unbind already ran, so the bindings cannot be cleared twice.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before the fields makes any later unbind call fail at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity stops referring to
        // the bound views after unbinding.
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
