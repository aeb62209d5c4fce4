/*
 * Finds each form view of InputJBSQActivity by id, stores it in the activity's matching field, and
 * clears those fields on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evnoza.smartpark_tn.R;

public class InputJBSQActivity_ViewBinding implements Unbinder {
  private InputJBSQActivity target;

  @UiThread
  public InputJBSQActivity_ViewBinding(InputJBSQActivity target) {
    // This constructor searches the window's decor view, so setContentView must have run first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputJBSQActivity_ViewBinding(InputJBSQActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another class. et1 and et4 are bound as TextView, while et2, et3, et5, et6 and et7 must be
    // EditText.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextView.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    // sp must be an AppCompatSpinner in the layout to match the declared field type.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", AppCompatSpinner.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputJBSQActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbind.
    target.rl_back = null;
    target.tv_title = null;
    target.tv_cancle = null;
    target.tv_ok = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.sp = null;
    target.et6 = null;
    target.et7 = null;
  }
}
