/*
 * Fills 56 view fields of SCBBXQActivity from its layout by id and sets all of them back to null
 * in unbind. The one-argument constructor searches the activity's decor view. The two-argument one
 * does the lookups against whatever root view it is given. Fifty-three fields are fetched with a
 * class check and the last three as plain views. The field names here, the activity's fields and
 * the layout ids must stay in step, or binding fails when the screen opens.
 */
package com.evnoza.smartpark_tn.ui.works.xm.scbb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyListView;

public class SCBBXQActivity_ViewBinding implements Unbinder {
  private SCBBXQActivity target;

  @UiThread
  public SCBBXQActivity_ViewBinding(SCBBXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCBBXQActivity_ViewBinding(SCBBXQActivity target, View source) {
    // Kept so that unbind clears the fields of this same activity later.
    this.target = target;

    // Each typed lookup throws at once if its id is absent or its view is of another class, so a
    // single missing id stops the whole screen from binding.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The sixteen fields tv1 to tv16 map one to one onto ids with the same names, each cast to
    // TextView.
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
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    // The k, t and v groups, with eight, twelve and two fields, follow the same pattern, each cast
    // to TextView.
    target.k1 = Utils.findRequiredViewAsType(source, R.id.k1, "field 'k1'", TextView.class);
    target.k2 = Utils.findRequiredViewAsType(source, R.id.k2, "field 'k2'", TextView.class);
    target.k3 = Utils.findRequiredViewAsType(source, R.id.k3, "field 'k3'", TextView.class);
    target.k4 = Utils.findRequiredViewAsType(source, R.id.k4, "field 'k4'", TextView.class);
    target.k5 = Utils.findRequiredViewAsType(source, R.id.k5, "field 'k5'", TextView.class);
    target.k6 = Utils.findRequiredViewAsType(source, R.id.k6, "field 'k6'", TextView.class);
    target.k7 = Utils.findRequiredViewAsType(source, R.id.k7, "field 'k7'", TextView.class);
    target.k8 = Utils.findRequiredViewAsType(source, R.id.k8, "field 'k8'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
    target.t8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 't8'", TextView.class);
    target.t9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 't9'", TextView.class);
    target.t10 = Utils.findRequiredViewAsType(source, R.id.t10, "field 't10'", TextView.class);
    target.t11 = Utils.findRequiredViewAsType(source, R.id.t11, "field 't11'", TextView.class);
    target.t12 = Utils.findRequiredViewAsType(source, R.id.t12, "field 't12'", TextView.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", TextView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", TextView.class);
    // Bound with the app's MyListView class, so the layout must use that class for this id, or the
    // cast fails.
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", MyListView.class);
    // Expected as a LinearLayout; giving this id another container type in the layout breaks the
    // lookup.
    target.ll_nodata1 = Utils.findRequiredViewAsType(source, R.id.ll_nodata1, "field 'll_nodata1'", LinearLayout.class);
    // Eleven header fields, numbered 0 to 10, are looked up in order, each cast to TextView.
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
    // These three use findRequiredView with no class, so any view type is accepted and only a
    // missing id throws.
    target.viewQY = Utils.findRequiredView(source, R.id.viewQY, "field 'viewQY'");
    target.viewZC = Utils.findRequiredView(source, R.id.viewZC, "field 'viewZC'");
    target.viewWT = Utils.findRequiredView(source, R.id.viewWT, "field 'viewWT'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SCBBXQActivity target = this.target;
    // A repeat call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, which is what makes the check
    // above catch any later call.
    this.target = null;

    // Fields are cleared in the order they were bound; each is a plain assignment, so the order
    // carries no dependency.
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
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.k1 = null;
    target.k2 = null;
    target.k3 = null;
    target.k4 = null;
    target.k5 = null;
    target.k6 = null;
    target.k7 = null;
    target.k8 = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.t7 = null;
    target.t8 = null;
    target.t9 = null;
    target.t10 = null;
    target.t11 = null;
    target.t12 = null;
    target.v1 = null;
    target.v2 = null;
    target.listview1 = null;
    target.ll_nodata1 = null;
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
    target.viewQY = null;
    target.viewZC = null;
    target.viewWT = null;
  }
}
