/*
 * Binds the views of an XJSHXQActivity1 screen into that activity's fields, and clears them again.
 * Either constructor looks up each view by resource id under a root view, checks its type and
 * stores it on the target. unbind later nulls those same fields in one pass. Construction must run
 * on the UI thread after the activity's content view is set, and unbind can succeed only once per
 * binding instance.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XJSHXQActivity1_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind nulls it, which is how unbind
     * detects a second call.
     */
    private XJSHXQActivity1 target;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * activity layout rather than under one child view.
     */
    @UiThread
    public XJSHXQActivity1_ViewBinding(XJSHXQActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws an IllegalStateException
     * naming the quoted field when the id is absent under source or the view cannot be cast to the
     * requested class. A failure partway through leaves the fields bound so far set and the rest
     * untouched.
     */
    @UiThread
    public XJSHXQActivity1_ViewBinding(XJSHXQActivity1 target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        // tv6, and further down tv_qt, are requested as EditText while the other tv fields are
        // TextView. The layout must therefore place an editable view at these two ids, or the cast
        // check throws.
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", EditText.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
        target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
        target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        // Each RadioButton is fetched by its own id from source, not through its RadioGroup, so a
        // repeated id anywhere in the searched tree would bind just one of the matching views.
        target.reason_list = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'reason_list'", RadioGroup.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
        target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", RadioButton.class);
        target.radio6 = Utils.findRequiredViewAsType(source, R.id.radio6, "field 'radio6'", RadioButton.class);
        target.radio7 = Utils.findRequiredViewAsType(source, R.id.radio7, "field 'radio7'", RadioButton.class);
        target.radio8 = Utils.findRequiredViewAsType(source, R.id.radio8, "field 'radio8'", RadioButton.class);
        target.radio9 = Utils.findRequiredViewAsType(source, R.id.radio9, "field 'radio9'", RadioButton.class);
        target.radio10 = Utils.findRequiredViewAsType(source, R.id.radio10, "field 'radio10'", RadioButton.class);
        target.radio11 = Utils.findRequiredViewAsType(source, R.id.radio11, "field 'radio11'", RadioButton.class);
        target.tv_qt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tv_qt'", EditText.class);
        // The four ll_sh containers, reason_list1 to reason_list4 and their _1 and _2 buttons are
        // looked up exactly like the earlier fields. This binding sets no visibility, listener or
        // checked state on any of them.
        target.ll_sh1 = Utils.findRequiredViewAsType(source, R.id.ll_sh1, "field 'll_sh1'", LinearLayout.class);
        target.ll_sh2 = Utils.findRequiredViewAsType(source, R.id.ll_sh2, "field 'll_sh2'", LinearLayout.class);
        target.ll_sh3 = Utils.findRequiredViewAsType(source, R.id.ll_sh3, "field 'll_sh3'", LinearLayout.class);
        target.ll_sh4 = Utils.findRequiredViewAsType(source, R.id.ll_sh4, "field 'll_sh4'", LinearLayout.class);
        target.reason_list1 = Utils.findRequiredViewAsType(source, R.id.reason_list1, "field 'reason_list1'", RadioGroup.class);
        target.reason_list2 = Utils.findRequiredViewAsType(source, R.id.reason_list2, "field 'reason_list2'", RadioGroup.class);
        target.reason_list3 = Utils.findRequiredViewAsType(source, R.id.reason_list3, "field 'reason_list3'", RadioGroup.class);
        target.reason_list4 = Utils.findRequiredViewAsType(source, R.id.reason_list4, "field 'reason_list4'", RadioGroup.class);
        target.radio1_1 = Utils.findRequiredViewAsType(source, R.id.radio1_1, "field 'radio1_1'", RadioButton.class);
        target.radio1_2 = Utils.findRequiredViewAsType(source, R.id.radio1_2, "field 'radio1_2'", RadioButton.class);
        target.radio2_1 = Utils.findRequiredViewAsType(source, R.id.radio2_1, "field 'radio2_1'", RadioButton.class);
        target.radio2_2 = Utils.findRequiredViewAsType(source, R.id.radio2_2, "field 'radio2_2'", RadioButton.class);
        target.radio3_1 = Utils.findRequiredViewAsType(source, R.id.radio3_1, "field 'radio3_1'", RadioButton.class);
        target.radio3_2 = Utils.findRequiredViewAsType(source, R.id.radio3_2, "field 'radio3_2'", RadioButton.class);
        target.radio4_1 = Utils.findRequiredViewAsType(source, R.id.radio4_1, "field 'radio4_1'", RadioButton.class);
        target.radio4_2 = Utils.findRequiredViewAsType(source, R.id.radio4_2, "field 'radio4_2'", RadioButton.class);
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must still call this version, which is
     * the one that clears these fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        XJSHXQActivity1 target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding itself no longer keeps the activity reachable.
        this.target = null;

        // Nulling every bound field means the activity holds no references to the view tree after
        // unbind. Any activity code that reads these fields afterwards sees null.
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
        target.tv_tj = null;
        target.tv_bc = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.reason_list = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radio4 = null;
        target.radio5 = null;
        target.radio6 = null;
        target.radio7 = null;
        target.radio8 = null;
        target.radio9 = null;
        target.radio10 = null;
        target.radio11 = null;
        target.tv_qt = null;
        target.ll_sh1 = null;
        target.ll_sh2 = null;
        target.ll_sh3 = null;
        target.ll_sh4 = null;
        target.reason_list1 = null;
        target.reason_list2 = null;
        target.reason_list3 = null;
        target.reason_list4 = null;
        target.radio1_1 = null;
        target.radio1_2 = null;
        target.radio2_1 = null;
        target.radio2_2 = null;
        target.radio3_1 = null;
        target.radio3_2 = null;
        target.radio4_1 = null;
        target.radio4_2 = null;
    }
}
