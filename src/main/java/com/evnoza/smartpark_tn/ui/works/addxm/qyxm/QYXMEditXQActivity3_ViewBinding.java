/*
 * Connects the widgets declared in an activity's layout to that activity's fields, then lets those
 * links be cleared later. The constructor looks up each view by its resource ID under a root view,
 * casts it to the requested class, and stores it on the target. unbind later clears the same
 * fields and detaches the target so the activity stops holding the view tree. The constructor must
 * run first, and unbind may run only once per binding. The constructor's assignment list and
 * unbind's clearing list must change together when a field is added or removed.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qyxm;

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

/**
 * Implements Butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when its views are no longer needed.
 */
public class QYXMEditXQActivity3_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; after that, null marks this binding as
   * used up and makes a second unbind fail.
   */
  private QYXMEditXQActivity3 target;

  @UiThread
  public QYXMEditXQActivity3_ViewBinding(QYXMEditXQActivity3 target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched;
    // views are found only after the activity's content view has been set, so call this after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QYXMEditXQActivity3_ViewBinding(QYXMEditXQActivity3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the ID is
    // absent under source or the view is not of the given class; the activity then has no partly
    // bound state it can rely on.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Some et fields here are looked up as TextView and others as EditText; the class argument
    // decides the cast, so if the layout changes a widget's kind, this line must change to match,
    // or binding fails at runtime.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextView.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextView.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", TextView.class);
    // EditText extends TextView, so a TextView lookup would also accept an EditText; an EditText
    // lookup, however, rejects a plain TextView in the layout.
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", EditText.class);
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextView.class);
    target.et11 = Utils.findRequiredViewAsType(source, R.id.et11, "field 'et11'", EditText.class);
    target.et12 = Utils.findRequiredViewAsType(source, R.id.et12, "field 'et12'", TextView.class);
    target.et13 = Utils.findRequiredViewAsType(source, R.id.et13, "field 'et13'", TextView.class);
    // et13_2 is a separate ID from et13, and both must exist in the layout.
    target.et13_2 = Utils.findRequiredViewAsType(source, R.id.et13_2, "field 'et13_2'", TextView.class);
    target.et14 = Utils.findRequiredViewAsType(source, R.id.et14, "field 'et14'", TextView.class);
    target.et15 = Utils.findRequiredViewAsType(source, R.id.et15, "field 'et15'", EditText.class);
    target.et16 = Utils.findRequiredViewAsType(source, R.id.et16, "field 'et16'", EditText.class);
    target.et17 = Utils.findRequiredViewAsType(source, R.id.et17, "field 'et17'", EditText.class);
    target.et18 = Utils.findRequiredViewAsType(source, R.id.et18, "field 'et18'", TextView.class);
    target.et19 = Utils.findRequiredViewAsType(source, R.id.et19, "field 'et19'", TextView.class);
    target.et20 = Utils.findRequiredViewAsType(source, R.id.et20, "field 'et20'", EditText.class);
    target.et21 = Utils.findRequiredViewAsType(source, R.id.et21, "field 'et21'", TextView.class);
    target.et22 = Utils.findRequiredViewAsType(source, R.id.et22, "field 'et22'", TextView.class);
    target.et23 = Utils.findRequiredViewAsType(source, R.id.et23, "field 'et23'", EditText.class);
    target.et24 = Utils.findRequiredViewAsType(source, R.id.et24, "field 'et24'", EditText.class);
    target.et25 = Utils.findRequiredViewAsType(source, R.id.et25, "field 'et25'", TextView.class);
    target.et26 = Utils.findRequiredViewAsType(source, R.id.et26, "field 'et26'", EditText.class);
    target.et27 = Utils.findRequiredViewAsType(source, R.id.et27, "field 'et27'", EditText.class);
    target.et28 = Utils.findRequiredViewAsType(source, R.id.et28, "field 'et28'", EditText.class);
    target.et29 = Utils.findRequiredViewAsType(source, R.id.et29, "field 'et29'", EditText.class);
    target.et30 = Utils.findRequiredViewAsType(source, R.id.et30, "field 'et30'", EditText.class);
    target.et31 = Utils.findRequiredViewAsType(source, R.id.et31, "field 'et31'", EditText.class);
    target.et32 = Utils.findRequiredViewAsType(source, R.id.et32, "field 'et32'", EditText.class);
    target.et33 = Utils.findRequiredViewAsType(source, R.id.et33, "field 'et33'", EditText.class);
    target.et34 = Utils.findRequiredViewAsType(source, R.id.et34, "field 'et34'", EditText.class);
    target.et35 = Utils.findRequiredViewAsType(source, R.id.et35, "field 'et35'", EditText.class);
    target.et36 = Utils.findRequiredViewAsType(source, R.id.et36, "field 'et36'", EditText.class);
    target.et37 = Utils.findRequiredViewAsType(source, R.id.et37, "field 'et37'", EditText.class);
    target.et38 = Utils.findRequiredViewAsType(source, R.id.et38, "field 'et38'", EditText.class);
    target.et39 = Utils.findRequiredViewAsType(source, R.id.et39, "field 'et39'", EditText.class);
    // findRequiredView returns a plain View without a cast, so these two fields accept any widget
    // type the layout uses for these IDs.
    target.view_other = Utils.findRequiredView(source, R.id.view_other, "field 'view_other'");
    target.view_zc = Utils.findRequiredView(source, R.id.view_zc, "field 'view_zc'");
    // RecyclerView here is the support library class; the layout must use this same class, or the
    // cast fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata1 = Utils.findRequiredViewAsType(source, R.id.ll_nodata1, "field 'll_nodata1'", LinearLayout.class);
    target.add_jl = Utils.findRequiredViewAsType(source, R.id.add_jl, "field 'add_jl'", TextView.class);
    target.add_fj = Utils.findRequiredViewAsType(source, R.id.add_fj, "field 'add_fj'", TextView.class);
    target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
    target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
    // The eleven title IDs, numbered 0 to 10, are each bound one by one; adding a twelfth column
    // needs a new line here and a matching null assignment in unbind.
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
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    // The et_n fields form a second numbered series, also mixing EditText and TextView lookups;
    // et_n3 and et_n8 are the two bound as TextView.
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
    // et44 comes after the et_n series and follows no run from the et fields above, which end at
    // et39; its ID must still exist, like the others.
    target.et44 = Utils.findRequiredViewAsType(source, R.id.et44, "field 'et44'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity after this binding lets go of it.
    QYXMEditXQActivity3 target = this.target;
    // Guards against a second call: after the first unbind, this.target is null, so a repeat call
    // throws rather than doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference before the field clearing, so the binding is marked used
    // up even if a later line were to fail.
    this.target = null;

    // Sets each view field assigned in the constructor back to null, in the same order, so the
    // activity no longer refers to views after unbind; code that reads these fields afterwards
    // will see null.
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
    target.et18 = null;
    target.et19 = null;
    target.et20 = null;
    target.et21 = null;
    target.et22 = null;
    target.et23 = null;
    target.et24 = null;
    target.et25 = null;
    target.et26 = null;
    target.et27 = null;
    target.et28 = null;
    target.et29 = null;
    target.et30 = null;
    target.et31 = null;
    target.et32 = null;
    target.et33 = null;
    target.et34 = null;
    target.et35 = null;
    target.et36 = null;
    target.et37 = null;
    target.et38 = null;
    target.et39 = null;
    target.view_other = null;
    target.view_zc = null;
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
    target.tv_del = null;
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
    // et44 is the last field cleared, matching the last assignment in the constructor; a field
    // bound in the constructor but left out here would keep its view reachable after unbind.
    target.et44 = null;
  }
}
