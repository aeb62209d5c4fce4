/*
 * Connects XJSQXQActivity1's view fields to the views of its layout and later releases them. A
 * constructor looks up each id under the source view, casts it to the field's declared type and
 * keeps the activity as target. unbind then nulls every field and the target, so each binding is
 * unbound once.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XJSQXQActivity1_ViewBinding  implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private XJSQXQActivity1 target;

    @UiThread
    public XJSQXQActivity1_ViewBinding(XJSQXQActivity1 target) {
        // With no source view given, lookups run against the window's decor view, which contains
        // the layout from setContentView, so the activity must set its layout before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XJSQXQActivity1_ViewBinding(XJSQXQActivity1 target, View source) {
        // Every lookup below is required: a missing id or a view of another class makes
        // findRequiredViewAsType throw, with the field name in its message. The layout must
        // therefore hold all 28 ids.
        this.target = target;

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
        target.tv_qt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tv_qt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XJSQXQActivity1 target = this.target;
        // The target is copied to a local and the field cleared before the views are released, so
        // a repeated call fails at this check instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer refers to its views, and its view fields
        // must not be used until it is bound again.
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
    }
}
