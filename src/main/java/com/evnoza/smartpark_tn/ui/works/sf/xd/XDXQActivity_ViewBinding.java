/*
 * Looks up the views of the XDXQActivity layout by id, stores them into the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor passes the window's decor view
 * as the search root, so it must run after setContentView has inflated the layout. The target
 * reference is the only state. Construction sets it and unbind reads it and then nulls it, and
 * that order lets unbind detect a second call.
 */
package com.evnoza.smartpark_tn.ui.works.sf.xd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

/**
 * Links one XDXQActivity instance to its views. An instance can be unbound at most once, because a
 * second unbind throws.
 */
public class XDXQActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until the first unbind, and null after
     * that, which marks the bindings as cleared.
     */
    private XDXQActivity target;

    @UiThread
    public XDXQActivity_ViewBinding(XDXQActivity target) {
        // Searching from the decor view reaches every view in the activity window, including the
        // title bar views, provided the content layout is already set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so a caller can bind against a view other than the window. Every id
     * below must exist under source with the stated type.
     */
    @UiThread
    public XDXQActivity_ViewBinding(XDXQActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. The
        // quoted string names the field in the exception thrown when the id is absent or the view
        // has another type, so one missing view aborts the whole constructor.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        // The table header cells are bound with one field per id, from tv_table_title_0 through
        // tv_table_title_35, which is 36 TextViews in all. The layout must declare every one of
        // them, and adding or removing a column means changing both this list and the matching
        // line in unbind.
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
        target.tv_table_title_11 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_11, "field 'tv_table_title_11'", TextView.class);
        target.tv_table_title_12 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_12, "field 'tv_table_title_12'", TextView.class);
        target.tv_table_title_13 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_13, "field 'tv_table_title_13'", TextView.class);
        target.tv_table_title_14 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_14, "field 'tv_table_title_14'", TextView.class);
        target.tv_table_title_15 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_15, "field 'tv_table_title_15'", TextView.class);
        target.tv_table_title_16 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_16, "field 'tv_table_title_16'", TextView.class);
        target.tv_table_title_17 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_17, "field 'tv_table_title_17'", TextView.class);
        target.tv_table_title_18 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_18, "field 'tv_table_title_18'", TextView.class);
        target.tv_table_title_19 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_19, "field 'tv_table_title_19'", TextView.class);
        target.tv_table_title_20 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_20, "field 'tv_table_title_20'", TextView.class);
        target.tv_table_title_21 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_21, "field 'tv_table_title_21'", TextView.class);
        target.tv_table_title_22 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_22, "field 'tv_table_title_22'", TextView.class);
        target.tv_table_title_23 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_23, "field 'tv_table_title_23'", TextView.class);
        target.tv_table_title_24 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_24, "field 'tv_table_title_24'", TextView.class);
        target.tv_table_title_25 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_25, "field 'tv_table_title_25'", TextView.class);
        target.tv_table_title_26 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_26, "field 'tv_table_title_26'", TextView.class);
        target.tv_table_title_27 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_27, "field 'tv_table_title_27'", TextView.class);
        target.tv_table_title_28 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_28, "field 'tv_table_title_28'", TextView.class);
        target.tv_table_title_29 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_29, "field 'tv_table_title_29'", TextView.class);
        target.tv_table_title_30 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_30, "field 'tv_table_title_30'", TextView.class);
        target.tv_table_title_31 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_31, "field 'tv_table_title_31'", TextView.class);
        target.tv_table_title_32 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_32, "field 'tv_table_title_32'", TextView.class);
        target.tv_table_title_33 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_33, "field 'tv_table_title_33'", TextView.class);
        target.tv_table_title_34 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_34, "field 'tv_table_title_34'", TextView.class);
        target.tv_table_title_35 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_35, "field 'tv_table_title_35'", TextView.class);
        // Bound last and typed as LinearLayout. If the layout declares ll_nodata as another view
        // type, the failure happens here, after all earlier fields were already assigned.
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    /**
     * Releases the activity's references to its views. Subclasses that override this method must
     * call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity stays reachable
        // for clearing its fields.
        XDXQActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails with an exception
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here: the two header views, then the 36
        // table cells, then the empty-state panel. A field left out would keep its view
        // referenced.
        target.tv_title = null;
        target.rl_back = null;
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
        target.tv_table_title_11 = null;
        target.tv_table_title_12 = null;
        target.tv_table_title_13 = null;
        target.tv_table_title_14 = null;
        target.tv_table_title_15 = null;
        target.tv_table_title_16 = null;
        target.tv_table_title_17 = null;
        target.tv_table_title_18 = null;
        target.tv_table_title_19 = null;
        target.tv_table_title_20 = null;
        target.tv_table_title_21 = null;
        target.tv_table_title_22 = null;
        target.tv_table_title_23 = null;
        target.tv_table_title_24 = null;
        target.tv_table_title_25 = null;
        target.tv_table_title_26 = null;
        target.tv_table_title_27 = null;
        target.tv_table_title_28 = null;
        target.tv_table_title_29 = null;
        target.tv_table_title_30 = null;
        target.tv_table_title_31 = null;
        target.tv_table_title_32 = null;
        target.tv_table_title_33 = null;
        target.tv_table_title_34 = null;
        target.tv_table_title_35 = null;
        target.ll_nodata = null;
    }
}
