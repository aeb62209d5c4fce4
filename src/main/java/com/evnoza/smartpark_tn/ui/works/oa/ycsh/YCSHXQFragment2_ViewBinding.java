/*
 * Wires a YCSHXQFragment2 instance to the views of an inflated layout and later releases them,
 * following the ButterKnife Unbinder contract. The constructor looks up every view once by
 * resource id and assigns it straight into the fragment's fields. The fragment must therefore sit
 * in this package, and those fields must not be private. unbind reverses that work field by field
 * and can run only once per binding object, because it clears its own target reference before
 * nulling the fragment's fields.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class YCSHXQFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is set in the constructor and set back to null by unbind,
   * which is how a second unbind call is detected.
   */
  private YCSHXQFragment2 target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. A missing view,
   * or one of another type, throws an exception whose message includes the quoted field
   * description, so the layout and the field types must agree for every entry below.
   */
  @UiThread
  public YCSHXQFragment2_ViewBinding(YCSHXQFragment2 target, View source) {
    this.target = target;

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
    // The field names ll_sh1, ll_sh2 and ll_sh3 bind to the ids ll_sh11, ll_sh22 and ll_sh33. A
    // rename on either side must keep this pairing, or the lookup fails at bind time.
    target.ll_sh1 = Utils.findRequiredViewAsType(source, R.id.ll_sh11, "field 'll_sh1'", LinearLayout.class);
    target.ll_sh2 = Utils.findRequiredViewAsType(source, R.id.ll_sh22, "field 'll_sh2'", LinearLayout.class);
    target.ll_sh3 = Utils.findRequiredViewAsType(source, R.id.ll_sh33, "field 'll_sh3'", LinearLayout.class);
    // Three more groups, each followed below by two bound buttons, for example reason_list11 with
    // radio11_1 and radio11_2. That pairing comes only from the ids and the layout; nothing here
    // checks it.
    target.reason_list11 = Utils.findRequiredViewAsType(source, R.id.reason_list11, "field 'reason_list11'", RadioGroup.class);
    target.reason_list22 = Utils.findRequiredViewAsType(source, R.id.reason_list22, "field 'reason_list22'", RadioGroup.class);
    target.reason_list33 = Utils.findRequiredViewAsType(source, R.id.reason_list33, "field 'reason_list33'", RadioGroup.class);
    target.radio11_1 = Utils.findRequiredViewAsType(source, R.id.radio11_1, "field 'radio11_1'", RadioButton.class);
    target.radio11_2 = Utils.findRequiredViewAsType(source, R.id.radio11_2, "field 'radio11_2'", RadioButton.class);
    target.radio22_1 = Utils.findRequiredViewAsType(source, R.id.radio22_1, "field 'radio22_1'", RadioButton.class);
    target.radio22_2 = Utils.findRequiredViewAsType(source, R.id.radio22_2, "field 'radio22_2'", RadioButton.class);
    target.radio33_1 = Utils.findRequiredViewAsType(source, R.id.radio33_1, "field 'radio33_1'", RadioButton.class);
    target.radio33_2 = Utils.findRequiredViewAsType(source, R.id.radio33_2, "field 'radio33_2'", RadioButton.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides it must still call this version, or the
   * fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    YCSHXQFragment2 target = this.target;
    // A second call on the same binding fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without holding
    // those views. After this, any fragment code touching these fields gets null.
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
    target.ll_sh1 = null;
    target.ll_sh2 = null;
    target.ll_sh3 = null;
    target.reason_list11 = null;
    target.reason_list22 = null;
    target.reason_list33 = null;
    target.radio11_1 = null;
    target.radio11_2 = null;
    target.radio22_1 = null;
    target.radio22_2 = null;
    target.radio33_1 = null;
    target.radio33_2 = null;
  }
}
