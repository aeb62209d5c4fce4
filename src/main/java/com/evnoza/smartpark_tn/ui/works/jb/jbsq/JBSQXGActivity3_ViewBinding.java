/*
 * Binds the views of JBSQXGActivity3's layout to its fields and clears them again. The constructor
 * looks up each id under a root view, by default the window's decor view, and stores the typed
 * result straight into the activity's fields. unbind nulls the same fields and drops the activity
 * reference. The binding only succeeds once the activity's content view is set, and unbind may run
 * only once.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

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

public class JBSQXGActivity3_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, and its null value is what marks
   * the binding as already cleared.
   */
  private JBSQXGActivity3 target;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up in all the
   * content the activity has set.
   */
  @UiThread
  public JBSQXGActivity3_ViewBinding(JBSQXGActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is Utils.findRequiredViewAsType, which fails with an exception quoting the given
   * field description if the id is absent under source or the view is not of the named class, so a
   * layout change that drops or retypes one of these views breaks construction.
   */
  @UiThread
  public JBSQXGActivity3_ViewBinding(JBSQXGActivity3 target, View source) {
    this.target = target;

    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // tv4, tv7, tv9 and tv10 are bound as EditText while the other tv fields are TextView, so the
    // activity's declared field types must follow the same split.
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", EditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.reason_list = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'reason_list'", RadioGroup.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", EditText.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", EditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    // v1 to v8 are taken as plain View, so any widget class carrying these ids satisfies the
    // lookup.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", View.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", View.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", View.class);
    target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", View.class);
    target.v5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'v5'", View.class);
    target.v6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'v6'", View.class);
    target.v7 = Utils.findRequiredViewAsType(source, R.id.v7, "field 'v7'", View.class);
    target.v8 = Utils.findRequiredViewAsType(source, R.id.v8, "field 'v8'", View.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv55 = Utils.findRequiredViewAsType(source, R.id.tv55, "field 'tv55'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer holds these views after
   * teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    JBSQXGActivity3 target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the activity
    // reachable for the nulling below.
    this.target = null;

    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.reason_list = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv_bc = null;
    target.tv_tj = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.v6 = null;
    target.v7 = null;
    target.v8 = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv55 = null;
    target.tv14 = null;
  }
}
