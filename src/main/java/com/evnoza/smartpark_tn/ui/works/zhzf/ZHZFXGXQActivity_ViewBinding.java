/*
 * Looks up every view that ZHZFXGXQActivity needs from a view tree and stores each one in the
 * matching activity field, then clears those fields again when unbind is called. The activity
 * builds one binding object, usually right after its content view is set; the constructor does all
 * the lookups up front, so a missing id or a wrong view type fails at once rather than later. The
 * binding keeps a reference to the activity in target, and that reference is the state shared by
 * the constructor and unbind. unbind must come last and only once: it drops the activity reference
 * and nulls every field the constructor set.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

/**
 * Implements Unbinder, so the activity can keep this object as an Unbinder and release all its
 * views with one call, typically when it is destroyed.
 */
public class ZHZFXGXQActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between the constructor and unbind; it is null once unbind has run, and
     * unbind uses that null to detect a second call.
     */
    private ZHZFXGXQActivity target;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window
     * hierarchy; the activity's content view must already be set, or the required lookups below
     * fail.
     */
    @UiThread
    public ZHZFXGXQActivity_ViewBinding(ZHZFXGXQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills every bound field on target from the given source tree, in one pass and in declaration
     * order; if any lookup fails, the fields already set stay assigned, the rest keep their old
     * values, and no binding is returned.
     */
    @UiThread
    public ZHZFXGXQActivity_ViewBinding(ZHZFXGXQActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call searches source for the id, throws if no view has that
        // id, and casts the result to the given class. The quoted field name is used only in the
        // error message, so it should match the field being assigned.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Although named rl_, these seven fields are bound as LinearLayout, so the views with ids
        // rl_1 to rl_7 must be LinearLayout or a subclass, or the cast check throws.
        target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", LinearLayout.class);
        target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
        target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", LinearLayout.class);
        target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", LinearLayout.class);
        target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", LinearLayout.class);
        target.rl_6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl_6'", LinearLayout.class);
        target.rl_7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl_7'", LinearLayout.class);
        // The seven im_ image views line up by number with the rl_ and tv_ fields around them,
        // giving seven parallel sets of container, image and text.
        target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
        target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
        target.im_3 = Utils.findRequiredViewAsType(source, R.id.im_3, "field 'im_3'", ImageView.class);
        target.im_4 = Utils.findRequiredViewAsType(source, R.id.im_4, "field 'im_4'", ImageView.class);
        target.im_5 = Utils.findRequiredViewAsType(source, R.id.im_5, "field 'im_5'", ImageView.class);
        target.im_6 = Utils.findRequiredViewAsType(source, R.id.im_6, "field 'im_6'", ImageView.class);
        target.im_7 = Utils.findRequiredViewAsType(source, R.id.im_7, "field 'im_7'", ImageView.class);
        // Bound as plain TextView, so any TextView subclass in the layout, including an EditText,
        // satisfies the check for tv_1 to tv_7.
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        // findRequiredView still throws on a missing id but does no cast, so zhzf_view1 to
        // zhzf_view7 accept any View type and their fields must be declared as View or be
        // assignable from it.
        target.zhzf_view1 = Utils.findRequiredView(source, R.id.zhzf_view1, "field 'zhzf_view1'");
        target.zhzf_view2 = Utils.findRequiredView(source, R.id.zhzf_view2, "field 'zhzf_view2'");
        target.zhzf_view3 = Utils.findRequiredView(source, R.id.zhzf_view3, "field 'zhzf_view3'");
        target.zhzf_view4 = Utils.findRequiredView(source, R.id.zhzf_view4, "field 'zhzf_view4'");
        target.zhzf_view5 = Utils.findRequiredView(source, R.id.zhzf_view5, "field 'zhzf_view5'");
        target.zhzf_view6 = Utils.findRequiredView(source, R.id.zhzf_view6, "field 'zhzf_view6'");
        target.zhzf_view7 = Utils.findRequiredView(source, R.id.zhzf_view7, "field 'zhzf_view7'");
        target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
        // Sixteen fields, tv0 through tv15, are bound as EditText despite the tv prefix; a plain
        // TextView with one of these ids would fail the type check.
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", EditText.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", EditText.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", EditText.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", EditText.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", EditText.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", EditText.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", EditText.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", EditText.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", EditText.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", EditText.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", EditText.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", EditText.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", EditText.class);
        // RecyclerView comes from the support library package imported above, so the layout must
        // use that same RecyclerView class for the cast to succeed.
        target.recyclerViewJBXXPIC = Utils.findRequiredViewAsType(source, R.id.recyclerViewJBXXPIC, "field 'recyclerViewJBXXPIC'", RecyclerView.class);
        // Both of these fields are EditText, like the numbered tv fields, so their ids must point
        // to editable views.
        target.tv1_dgrs = Utils.findRequiredViewAsType(source, R.id.tv1_dgrs, "field 'tv1_dgrs'", EditText.class);
        target.tv2_hgrs = Utils.findRequiredViewAsType(source, R.id.tv2_hgrs, "field 'tv2_hgrs'", EditText.class);
        // ll_tableN and tv_addN are bound as pairs, a LinearLayout followed by a TextView with the
        // same number, and the pattern runs from 1 to 8 across this constructor even though pairs
        // 5 to 8 are placed among other fields.
        target.ll_table1 = Utils.findRequiredViewAsType(source, R.id.ll_table1, "field 'll_table1'", LinearLayout.class);
        target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
        target.ll_table2 = Utils.findRequiredViewAsType(source, R.id.ll_table2, "field 'll_table2'", LinearLayout.class);
        target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
        target.ll_table3 = Utils.findRequiredViewAsType(source, R.id.ll_table3, "field 'll_table3'", LinearLayout.class);
        target.tv_add3 = Utils.findRequiredViewAsType(source, R.id.tv_add3, "field 'tv_add3'", TextView.class);
        target.ll_table4 = Utils.findRequiredViewAsType(source, R.id.ll_table4, "field 'll_table4'", LinearLayout.class);
        target.tv_add4 = Utils.findRequiredViewAsType(source, R.id.tv_add4, "field 'tv_add4'", TextView.class);
        // Five aqscrl_ views and the two tab5_ views after them are all RelativeLayout; changing
        // one of these layout elements to another container type needs the field type and the
        // class argument here changed together.
        target.aqscrl_1 = Utils.findRequiredViewAsType(source, R.id.aqscrl_1, "field 'aqscrl_1'", RelativeLayout.class);
        target.aqscrl_2 = Utils.findRequiredViewAsType(source, R.id.aqscrl_2, "field 'aqscrl_2'", RelativeLayout.class);
        target.aqscrl_3 = Utils.findRequiredViewAsType(source, R.id.aqscrl_3, "field 'aqscrl_3'", RelativeLayout.class);
        target.aqscrl_4 = Utils.findRequiredViewAsType(source, R.id.aqscrl_4, "field 'aqscrl_4'", RelativeLayout.class);
        target.aqscrl_5 = Utils.findRequiredViewAsType(source, R.id.aqscrl_5, "field 'aqscrl_5'", RelativeLayout.class);
        target.tab5_1 = Utils.findRequiredViewAsType(source, R.id.tab5_1, "field 'tab5_1'", RelativeLayout.class);
        target.tab5_2 = Utils.findRequiredViewAsType(source, R.id.tab5_2, "field 'tab5_2'", RelativeLayout.class);
        // dv5 is the only single image field outside the numbered im_ groups.
        target.dv5 = Utils.findRequiredViewAsType(source, R.id.dv5, "field 'dv5'", ImageView.class);
        target.xfrl_1 = Utils.findRequiredViewAsType(source, R.id.xfrl_1, "field 'xfrl_1'", RelativeLayout.class);
        target.ll_table5 = Utils.findRequiredViewAsType(source, R.id.ll_table5, "field 'll_table5'", LinearLayout.class);
        target.tv_add5 = Utils.findRequiredViewAsType(source, R.id.tv_add5, "field 'tv_add5'", TextView.class);
        // The three hbtv fields are EditText, while the four hbrl fields that follow are
        // RelativeLayout.
        target.hbtv1 = Utils.findRequiredViewAsType(source, R.id.hbtv1, "field 'hbtv1'", EditText.class);
        target.hbtv2 = Utils.findRequiredViewAsType(source, R.id.hbtv2, "field 'hbtv2'", EditText.class);
        target.hbtv3 = Utils.findRequiredViewAsType(source, R.id.hbtv3, "field 'hbtv3'", EditText.class);
        target.hbrl_1 = Utils.findRequiredViewAsType(source, R.id.hbrl_1, "field 'hbrl_1'", RelativeLayout.class);
        target.hbrl_2 = Utils.findRequiredViewAsType(source, R.id.hbrl_2, "field 'hbrl_2'", RelativeLayout.class);
        target.hbrl_3 = Utils.findRequiredViewAsType(source, R.id.hbrl_3, "field 'hbrl_3'", RelativeLayout.class);
        target.hbrl_4 = Utils.findRequiredViewAsType(source, R.id.hbrl_4, "field 'hbrl_4'", RelativeLayout.class);
        target.ll_table6 = Utils.findRequiredViewAsType(source, R.id.ll_table6, "field 'll_table6'", LinearLayout.class);
        target.tv_add6 = Utils.findRequiredViewAsType(source, R.id.tv_add6, "field 'tv_add6'", TextView.class);
        target.ll_table7 = Utils.findRequiredViewAsType(source, R.id.ll_table7, "field 'll_table7'", LinearLayout.class);
        target.tv_add7 = Utils.findRequiredViewAsType(source, R.id.tv_add7, "field 'tv_add7'", TextView.class);
        target.ll_table8 = Utils.findRequiredViewAsType(source, R.id.ll_table8, "field 'll_table8'", LinearLayout.class);
        target.tv_add8 = Utils.findRequiredViewAsType(source, R.id.tv_add8, "field 'tv_add8'", TextView.class);
        // rl_sfjg, unlike rl_1 to rl_7, is bound as RelativeLayout.
        target.rl_sfjg = Utils.findRequiredViewAsType(source, R.id.rl_sfjg, "field 'rl_sfjg'", RelativeLayout.class);
        // The AQ group binds a container, a list, a content layout, an empty-state view and xzAQ;
        // the XF and HB groups below repeat the same five-view shape with their own suffix.
        target.layoutAQ = Utils.findRequiredViewAsType(source, R.id.layoutAQ, "field 'layoutAQ'", LinearLayout.class);
        target.recyclerViewAQ = Utils.findRequiredViewAsType(source, R.id.recyclerViewAQ, "field 'recyclerViewAQ'", RecyclerView.class);
        target.ll_contentAQ = Utils.findRequiredViewAsType(source, R.id.ll_contentAQ, "field 'll_contentAQ'", LinearLayout.class);
        // Despite its ll_ prefix, ll_nocontentAQ is bound as TextView, and so are ll_nocontentXF,
        // ll_nocontentHB, ll_nocontent2 and ll_nocontent3.
        target.ll_nocontentAQ = Utils.findRequiredViewAsType(source, R.id.ll_nocontentAQ, "field 'll_nocontentAQ'", TextView.class);
        target.xzAQ = Utils.findRequiredViewAsType(source, R.id.xzAQ, "field 'xzAQ'", TextView.class);
        target.layoutXF = Utils.findRequiredViewAsType(source, R.id.layoutXF, "field 'layoutXF'", LinearLayout.class);
        target.recyclerViewXF = Utils.findRequiredViewAsType(source, R.id.recyclerViewXF, "field 'recyclerViewXF'", RecyclerView.class);
        target.ll_contentXF = Utils.findRequiredViewAsType(source, R.id.ll_contentXF, "field 'll_contentXF'", LinearLayout.class);
        target.ll_nocontentXF = Utils.findRequiredViewAsType(source, R.id.ll_nocontentXF, "field 'll_nocontentXF'", TextView.class);
        target.xzXF = Utils.findRequiredViewAsType(source, R.id.xzXF, "field 'xzXF'", TextView.class);
        target.layoutHB = Utils.findRequiredViewAsType(source, R.id.layoutHB, "field 'layoutHB'", LinearLayout.class);
        target.recyclerViewHB = Utils.findRequiredViewAsType(source, R.id.recyclerViewHB, "field 'recyclerViewHB'", RecyclerView.class);
        target.ll_contentHB = Utils.findRequiredViewAsType(source, R.id.ll_contentHB, "field 'll_contentHB'", LinearLayout.class);
        target.ll_nocontentHB = Utils.findRequiredViewAsType(source, R.id.ll_nocontentHB, "field 'll_nocontentHB'", TextView.class);
        target.xzHB = Utils.findRequiredViewAsType(source, R.id.xzHB, "field 'xzHB'", TextView.class);
        // Group 2 follows the same list, content and empty-state shape but has no layout
        // container, and it ends with xz2.
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.ll_content2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'll_content2'", LinearLayout.class);
        target.ll_nocontent2 = Utils.findRequiredViewAsType(source, R.id.ll_nocontent2, "field 'll_nocontent2'", TextView.class);
        target.xz2 = Utils.findRequiredViewAsType(source, R.id.xz2, "field 'xz2'", TextView.class);
        // Group 3 binds only a list, a content layout and an empty-state TextView, with no xz
        // counterpart.
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.ll_content3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'll_content3'", LinearLayout.class);
        target.ll_nocontent3 = Utils.findRequiredViewAsType(source, R.id.ll_nocontent3, "field 'll_nocontent3'", TextView.class);
        // ll_typeN, tv_typeN and im_typeN form three parallel sets, a LinearLayout, a TextView and
        // an ImageView for each of 1 to 3.
        target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
        target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
        target.ll_type3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'll_type3'", LinearLayout.class);
        target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
        target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
        target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
        target.im_type1 = Utils.findRequiredViewAsType(source, R.id.im_type1, "field 'im_type1'", ImageView.class);
        target.im_type2 = Utils.findRequiredViewAsType(source, R.id.im_type2, "field 'im_type2'", ImageView.class);
        // The last lookup; when the constructor returns, every field listed here refers to a live
        // view.
        target.im_type3 = Utils.findRequiredViewAsType(source, R.id.im_type3, "field 'im_type3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local so the field can be nulled first while the body still reaches
        // the activity through the local.
        ZHZFXGXQActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means that even if a later assignment failed,
        // this binding no longer holds the activity.
        this.target = null;

        // Every field set in the constructor is set back to null here, so the activity stops
        // holding view references after unbind; a field added to the constructor must be added to
        // this list as well, or its view stays referenced.
        target.rl_back = null;
        target.tv_title = null;
        target.rl_1 = null;
        target.rl_2 = null;
        target.rl_3 = null;
        target.rl_4 = null;
        target.rl_5 = null;
        target.rl_6 = null;
        target.rl_7 = null;
        target.im_1 = null;
        target.im_2 = null;
        target.im_3 = null;
        target.im_4 = null;
        target.im_5 = null;
        target.im_6 = null;
        target.im_7 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.tv_5 = null;
        target.tv_6 = null;
        target.tv_7 = null;
        target.zhzf_view1 = null;
        target.zhzf_view2 = null;
        target.zhzf_view3 = null;
        target.zhzf_view4 = null;
        target.zhzf_view5 = null;
        target.zhzf_view6 = null;
        target.zhzf_view7 = null;
        target.tv_bc = null;
        target.tv0 = null;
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
        target.tv14 = null;
        target.tv15 = null;
        target.recyclerViewJBXXPIC = null;
        target.tv1_dgrs = null;
        target.tv2_hgrs = null;
        target.ll_table1 = null;
        target.tv_add1 = null;
        target.ll_table2 = null;
        target.tv_add2 = null;
        target.ll_table3 = null;
        target.tv_add3 = null;
        target.ll_table4 = null;
        target.tv_add4 = null;
        target.aqscrl_1 = null;
        target.aqscrl_2 = null;
        target.aqscrl_3 = null;
        target.aqscrl_4 = null;
        target.aqscrl_5 = null;
        target.tab5_1 = null;
        target.tab5_2 = null;
        target.dv5 = null;
        target.xfrl_1 = null;
        target.ll_table5 = null;
        target.tv_add5 = null;
        target.hbtv1 = null;
        target.hbtv2 = null;
        target.hbtv3 = null;
        target.hbrl_1 = null;
        target.hbrl_2 = null;
        target.hbrl_3 = null;
        target.hbrl_4 = null;
        target.ll_table6 = null;
        target.tv_add6 = null;
        target.ll_table7 = null;
        target.tv_add7 = null;
        target.ll_table8 = null;
        target.tv_add8 = null;
        target.rl_sfjg = null;
        target.layoutAQ = null;
        target.recyclerViewAQ = null;
        target.ll_contentAQ = null;
        target.ll_nocontentAQ = null;
        target.xzAQ = null;
        target.layoutXF = null;
        target.recyclerViewXF = null;
        target.ll_contentXF = null;
        target.ll_nocontentXF = null;
        target.xzXF = null;
        target.layoutHB = null;
        target.recyclerViewHB = null;
        target.ll_contentHB = null;
        target.ll_nocontentHB = null;
        target.xzHB = null;
        target.recyclerView2 = null;
        target.ll_content2 = null;
        target.ll_nocontent2 = null;
        target.xz2 = null;
        target.recyclerView3 = null;
        target.ll_content3 = null;
        target.ll_nocontent3 = null;
        // The type fields are cleared last, in the same order they were bound, which ends the
        // release of all views.
        target.ll_type1 = null;
        target.ll_type2 = null;
        target.ll_type3 = null;
        target.tv_type1 = null;
        target.tv_type2 = null;
        target.tv_type3 = null;
        target.im_type1 = null;
        target.im_type2 = null;
        target.im_type3 = null;
    }
}
