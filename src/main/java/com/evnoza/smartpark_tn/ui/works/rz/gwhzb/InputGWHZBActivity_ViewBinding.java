/*
 * Binds the view fields of InputGWHZBActivity, including the form inputs and the status spinner,
 * to views found by id under a root view. The constructor performs every lookup and throws at the
 * first missing or mistyped view. unbind drops its reference to the activity and nulls every
 * field, and may be called only once.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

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

public class InputGWHZBActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here means the bindings are already gone.
   */
  private InputGWHZBActivity target;

  @UiThread
  public InputGWHZBActivity_ViewBinding(InputGWHZBActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputGWHZBActivity_ViewBinding(InputGWHZBActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // et1 to et4 are bound as TextView, while et5 and et6 are EditText, matching the field types
    // the activity declares.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextView.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextView.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    // The spinner is bound as AppCompatSpinner. A different widget type under this id would make
    // the lookup throw.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputGWHZBActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released first, then each bound field is cleared.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv_cancle = null;
    target.tv_ok = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.sp = null;
  }
}
