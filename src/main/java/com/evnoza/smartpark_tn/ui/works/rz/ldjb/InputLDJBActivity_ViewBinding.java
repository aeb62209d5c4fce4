/*
 * Connects the @BindView fields of InputLDJBActivity to the views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view, so it can only work after
 * setContentView has run. Each lookup throws if the id is missing or the view is of another type.
 * unbind releases the target and nulls every bound field, and a second call throws.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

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

public class InputLDJBActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks an unbinding that has already happened.
   */
  private InputLDJBActivity target;

  @UiThread
  public InputLDJBActivity_ViewBinding(InputLDJBActivity target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputLDJBActivity_ViewBinding(InputLDJBActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // et1 to et3 are bound as TextView to match their declared type, while et4, et5 and et7 are
    // EditText.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextView.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", AppCompatSpinner.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputLDJBActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a target that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not touch its views after unbinding.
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
    target.et7 = null;
  }
}
