/*
 * Connects the views of YCSQXQActivity1's layout to that activity's fields and clears them again.
 * The constructor looks up each id under source and stores the view, cast to the named class, in
 * the matching field. unbind, called once at teardown, nulls those fields and the held activity,
 * and a second call throws.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class YCSQXQActivity1_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private YCSQXQActivity1 target;

    /**
     * Runs on the UI thread once the layout is in place. An id that is absent, or bound to a
     * different widget class, fails the lookup with an exception naming the field.
     */
    @UiThread
    public YCSQXQActivity1_ViewBinding(YCSQXQActivity1 target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        // tv1 and tv5 to tv10 are EditText, and the other numbered tv fields are TextView; the
        // class given here must match the layout's widget.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", EditText.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", EditText.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", EditText.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", EditText.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", EditText.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
        target.tv_qt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tv_qt'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        // tv_bc is bound next to tv_tj as a TextView; no listener is attached here.
        target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        // reason_list is bound separately from radio1 to radio3; their grouping comes from the
        // layout, not from this code.
        target.reason_list = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'reason_list'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the field before clearing makes any later call hit the check above and throw.
        YCSQXQActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same 23 fields the constructor set.
        target.tv_title = null;
        target.rl_back = null;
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
        target.tv_qt = null;
        target.tv11 = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.tv_tj = null;
        target.tv_bc = null;
        target.tv12 = null;
        target.tv13 = null;
        target.tv14 = null;
        target.reason_list = null;
    }
}
