/*
 * Connects each view in a YCFHFragment22 layout to the matching field of that fragment and
 * disconnects them on request. Binding happens in the constructor against a root view. unbind
 * nulls the same fields and forgets the target, so it must follow construction and can succeed
 * only once.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class YCFHFragment22_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind. A null value marks the bindings as already
   * cleared.
   */
  private YCFHFragment22 target;

  @UiThread
  public YCFHFragment22_ViewBinding(YCFHFragment22 target, View source) {
    this.target = target;

    // tv1 and tv5 to tv10 must be EditText in the layout, while tv2 to tv4 and tv11 to tv14 only
    // need to be TextView.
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
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    // Both RadioGroup fields are bound independently of the radio buttons that follow, which are
    // looked up by their own ids.
    target.reason_list = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'reason_list'", RadioGroup.class);
    target.reason_list2 = Utils.findRequiredViewAsType(source, R.id.reason_list2, "field 'reason_list2'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio2_1 = Utils.findRequiredViewAsType(source, R.id.radio2_1, "field 'radio2_1'", RadioButton.class);
    target.radio2_2 = Utils.findRequiredViewAsType(source, R.id.radio2_2, "field 'radio2_2'", RadioButton.class);
    target.radio2_3 = Utils.findRequiredViewAsType(source, R.id.radio2_3, "field 'radio2_3'", RadioButton.class);
    target.radio2_4 = Utils.findRequiredViewAsType(source, R.id.radio2_4, "field 'radio2_4'", RadioButton.class);
    target.tv_qt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tv_qt'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
  }

  /**
   * Overrides must call super, as the CallSuper annotation demands.
   */
  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared. Calling unbind again therefore hits the
    // null check and throws IllegalStateException rather than repeating the work.
    YCFHFragment22 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference assigned in the constructor, in the same order.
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
    target.reason_list = null;
    target.reason_list2 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio2_1 = null;
    target.radio2_2 = null;
    target.radio2_3 = null;
    target.radio2_4 = null;
    target.tv_qt = null;
    target.tv_tj = null;
    target.tv_bc = null;
  }
}
