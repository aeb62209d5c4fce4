/*
 * Attaches an activity's views to its fields by resource id, one assignment per field, and later
 * detaches them again. Either constructor does all the lookups in one pass. unbind then nulls
 * every field that the constructor set. An instance serves one activity between those two calls,
 * and calling unbind a second time throws.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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

public class D_ZHKPTXXGActivity_ViewBinding implements Unbinder {
    private D_ZHKPTXXGActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout. The activity must already have its content view set.
     */
    @UiThread
    public D_ZHKPTXXGActivity_ViewBinding(D_ZHKPTXXGActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source and casts it to the field's declared type. The description
     * string names the field in the exception that findRequiredViewAsType throws when an id is
     * missing or has another type, so one bad layout id fails the whole bind.
     */
    @UiThread
    public D_ZHKPTXXGActivity_ViewBinding(D_ZHKPTXXGActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
        target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
        target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
        // tv12 and tv13 are bound as EditText, not TextView, so the layouts must declare those two
        // ids as editable fields.
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", EditText.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", EditText.class);
    }

    /**
     * Clearing this.target before the fields makes a second unbind fail with
     * IllegalStateException. The null assignments let the view hierarchy be collected while the
     * activity object lives on.
     */
    @Override
    @CallSuper
    public void unbind() {
        D_ZHKPTXXGActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_back = null;
        target.ll_table = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv88 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv111 = null;
        target.bc = null;
        target.tj = null;
        target.tv_add = null;
        target.ll_yy1 = null;
        target.ll_yy2 = null;
        target.tv12 = null;
        target.tv13 = null;
    }
}
