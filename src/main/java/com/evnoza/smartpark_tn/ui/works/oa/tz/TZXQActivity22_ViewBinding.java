/*
 * Looks up each view of the detail screen inside a given root and stores it in the matching field
 * of a TZXQActivity22, then clears those fields on unbind. The constructor needs a root that
 * already holds every listed id, because each lookup is required and fails loudly. Field names
 * follow the ids one to one, and each class passed must match the view that the layout declares
 * for that id. unbind can succeed only once per binding, because it drops the target first and a
 * repeat call finds nothing to clear.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class TZXQActivity22_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means this binding is already spent.
     */
    private TZXQActivity22 target;

    /**
     * Must run on the UI thread; source is the root searched for every id below, so the layout
     * must already be inflated into it.
     */
    @UiThread
    public TZXQActivity22_ViewBinding(TZXQActivity22 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the given class;
        // the quoted text names the field in that message. The lookups are independent, so their
        // order has no effect.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Despite the tv prefix, tv11 and tv15 are LinearLayouts and tv12 and tv14 are EditTexts;
        // the class passed must match the layout, not the name.
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", LinearLayout.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", EditText.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", EditText.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", LinearLayout.class);
        target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
        // The v fields alternate: odd numbers are plain Views and even numbers are LinearLayouts,
        // from v1 to v12.
        target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", View.class);
        target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", LinearLayout.class);
        target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", View.class);
        target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", LinearLayout.class);
        target.v5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'v5'", View.class);
        target.v6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'v6'", LinearLayout.class);
        target.v7 = Utils.findRequiredViewAsType(source, R.id.v7, "field 'v7'", View.class);
        target.v8 = Utils.findRequiredViewAsType(source, R.id.v8, "field 'v8'", LinearLayout.class);
        target.v9 = Utils.findRequiredViewAsType(source, R.id.v9, "field 'v9'", View.class);
        target.v10 = Utils.findRequiredViewAsType(source, R.id.v10, "field 'v10'", LinearLayout.class);
        target.v11 = Utils.findRequiredViewAsType(source, R.id.v11, "field 'v11'", View.class);
        target.v12 = Utils.findRequiredViewAsType(source, R.id.v12, "field 'v12'", LinearLayout.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        // reason_list is bound as a RadioGroup, and radio1 and radio2 as RadioButtons.
        target.reason_list = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'reason_list'", RadioGroup.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TZXQActivity22 target = this.target;
        // A second call finds target null and throws, so each binding is released at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer keeps the activity reachable.
        this.target = null;

        // After this every view field is null, so activity code that touches them after unbind
        // fails with NullPointerException.
        target.rl_back = null;
        target.tv_title = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv10 = null;
        target.recyclerView = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv13 = null;
        target.tv14 = null;
        target.tv15 = null;
        target.tv16 = null;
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
        target.tv_tj = null;
        target.reason_list = null;
        target.radio1 = null;
        target.radio2 = null;
    }
}
