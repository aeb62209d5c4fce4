/*
 * Finds every view this screen's layout must provide and stores each one into the matching field
 * of a ZTXMEditXQActivity1, then sets those fields back to null on unbind. The one-argument
 * constructor searches the activity window's decor view and hands off to the two-argument
 * constructor, which does all the lookups. Each lookup throws if its id is missing or the view has
 * the wrong class, so a layout that lacks any listed id fails at bind time. The activity reference
 * is the only state kept, and unbind may run once per binding.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.ztxm;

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

public class ZTXMEditXQActivity1_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It is set by the constructor and set to null by
     * unbind, so a null here means the bindings were already cleared.
     */
    private ZTXMEditXQActivity1 target;

    /**
     * Binds against the activity's own window, so the content view must already be set. Otherwise
     * the decor view holds none of these ids and the first required lookup throws.
     */
    @UiThread
    public ZTXMEditXQActivity1_ViewBinding(ZTXMEditXQActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZTXMEditXQActivity1_ViewBinding(ZTXMEditXQActivity1 target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The class passed here is what the view is checked against. The et1 to et5 entries take
        // any TextView, which includes an EditText, while et6 to et9 require an EditText.
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
        target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextView.class);
        target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextView.class);
        target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", TextView.class);
        target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
        target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
        target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
        target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", EditText.class);
        // et10, et12, et13, et13_2 and et14 are checked only as TextView, unlike the EditText
        // fields around them. Changing one of these ids in the layout to a plain TextView is
        // accepted here, but doing the same to an EditText-typed field throws.
        target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextView.class);
        target.et11 = Utils.findRequiredViewAsType(source, R.id.et11, "field 'et11'", EditText.class);
        target.et12 = Utils.findRequiredViewAsType(source, R.id.et12, "field 'et12'", TextView.class);
        target.et13 = Utils.findRequiredViewAsType(source, R.id.et13, "field 'et13'", TextView.class);
        target.et13_2 = Utils.findRequiredViewAsType(source, R.id.et13_2, "field 'et13_2'", TextView.class);
        target.et14 = Utils.findRequiredViewAsType(source, R.id.et14, "field 'et14'", TextView.class);
        target.et15 = Utils.findRequiredViewAsType(source, R.id.et15, "field 'et15'", EditText.class);
        target.et16 = Utils.findRequiredViewAsType(source, R.id.et16, "field 'et16'", EditText.class);
        target.et17 = Utils.findRequiredViewAsType(source, R.id.et17, "field 'et17'", EditText.class);
        // The check is against the v7 support RecyclerView class, so the layout must use that
        // class at this id. A different RecyclerView class with the same name fails the type
        // check.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata1 = Utils.findRequiredViewAsType(source, R.id.ll_nodata1, "field 'll_nodata1'", LinearLayout.class);
        target.add_jl = Utils.findRequiredViewAsType(source, R.id.add_jl, "field 'add_jl'", TextView.class);
        target.add_fj = Utils.findRequiredViewAsType(source, R.id.add_fj, "field 'add_fj'", TextView.class);
        target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
        target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
        // Eleven header views, numbered 0 to 10, are each looked up separately. Adding a column
        // means adding a line here and a matching null assignment in unbind.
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
        // In the et_n group, et_n3 and et_n8 are checked only as TextView. All the other et_n
        // fields need an EditText in the layout.
        target.et_n1 = Utils.findRequiredViewAsType(source, R.id.et_n1, "field 'et_n1'", EditText.class);
        target.et_n2 = Utils.findRequiredViewAsType(source, R.id.et_n2, "field 'et_n2'", EditText.class);
        target.et_n3 = Utils.findRequiredViewAsType(source, R.id.et_n3, "field 'et_n3'", TextView.class);
        target.et_n4 = Utils.findRequiredViewAsType(source, R.id.et_n4, "field 'et_n4'", EditText.class);
        target.et_n5 = Utils.findRequiredViewAsType(source, R.id.et_n5, "field 'et_n5'", EditText.class);
        target.et_n6 = Utils.findRequiredViewAsType(source, R.id.et_n6, "field 'et_n6'", EditText.class);
        target.et_n7 = Utils.findRequiredViewAsType(source, R.id.et_n7, "field 'et_n7'", EditText.class);
        target.et_n8 = Utils.findRequiredViewAsType(source, R.id.et_n8, "field 'et_n8'", TextView.class);
        target.et_n9 = Utils.findRequiredViewAsType(source, R.id.et_n9, "field 'et_n9'", EditText.class);
        target.et_n10 = Utils.findRequiredViewAsType(source, R.id.et_n10, "field 'et_n10'", EditText.class);
        target.et_n11 = Utils.findRequiredViewAsType(source, R.id.et_n11, "field 'et_n11'", EditText.class);
        target.et_n12 = Utils.findRequiredViewAsType(source, R.id.et_n12, "field 'et_n12'", EditText.class);
        target.et_n13 = Utils.findRequiredViewAsType(source, R.id.et_n13, "field 'et_n13'", EditText.class);
        target.et_n14 = Utils.findRequiredViewAsType(source, R.id.et_n14, "field 'et_n14'", EditText.class);
        target.et44 = Utils.findRequiredViewAsType(source, R.id.et44, "field 'et44'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZTXMEditXQActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to its views. Any activity
        // code that reads these fields afterwards sees null. This list must match the
        // constructor's assignments, or a field stays bound after unbind.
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
        target.et11 = null;
        target.et12 = null;
        target.et13 = null;
        target.et13_2 = null;
        target.et14 = null;
        target.et15 = null;
        target.et16 = null;
        target.et17 = null;
        target.recyclerView = null;
        target.ll_nodata1 = null;
        target.add_jl = null;
        target.add_fj = null;
        target.bc = null;
        target.qx = null;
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
        target.et_n1 = null;
        target.et_n2 = null;
        target.et_n3 = null;
        target.et_n4 = null;
        target.et_n5 = null;
        target.et_n6 = null;
        target.et_n7 = null;
        target.et_n8 = null;
        target.et_n9 = null;
        target.et_n10 = null;
        target.et_n11 = null;
        target.et_n12 = null;
        target.et_n13 = null;
        target.et_n14 = null;
        target.et44 = null;
    }
}
