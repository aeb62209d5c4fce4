/*
 * Binds the dialog activity's delete image, a text button, seven spinners and seven text inputs to
 * its fields by view id, and clears those fields again. Either constructor looks each view up
 * under a root view and stores it directly into the activity's package-visible fields, so the
 * activity's content must already be set when binding starts. unbind() then nulls every bound
 * field and the stored target, so the activity holds no views once it is torn down.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDXMDialogActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null so that a second unbind call can be detected.
   */
  private ZDXMDialogActivity target;

  @UiThread
  public ZDXMDialogActivity_ViewBinding(ZDXMDialogActivity target) {
    // With no root given, the lookups search the whole window through its decor view, which
    // contains the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZDXMDialogActivity_ViewBinding(ZDXMDialogActivity target, View source) {
    this.target = target;

    // ButterKnife's required-view helper throws when the id is missing from the layout or the view
    // is not of the given class; the quoted field text names the field in that error.
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.btn_sc = Utils.findRequiredViewAsType(source, R.id.btn_sc, "field 'btn_sc'", TextView.class);
    target.sp1 = Utils.findRequiredViewAsType(source, R.id.sp1, "field 'sp1'", AppCompatSpinner.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", AppCompatSpinner.class);
    target.sp3 = Utils.findRequiredViewAsType(source, R.id.sp3, "field 'sp3'", AppCompatSpinner.class);
    target.sp4 = Utils.findRequiredViewAsType(source, R.id.sp4, "field 'sp4'", AppCompatSpinner.class);
    target.sp5 = Utils.findRequiredViewAsType(source, R.id.sp5, "field 'sp5'", AppCompatSpinner.class);
    target.sp6 = Utils.findRequiredViewAsType(source, R.id.sp6, "field 'sp6'", AppCompatSpinner.class);
    target.sp7 = Utils.findRequiredViewAsType(source, R.id.sp7, "field 'sp7'", AppCompatSpinner.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.et_input2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'et_input2'", EditText.class);
    target.et_input3 = Utils.findRequiredViewAsType(source, R.id.et_input3, "field 'et_input3'", EditText.class);
    target.et_input4 = Utils.findRequiredViewAsType(source, R.id.et_input4, "field 'et_input4'", EditText.class);
    target.et_input5 = Utils.findRequiredViewAsType(source, R.id.et_input5, "field 'et_input5'", EditText.class);
    target.et_input6 = Utils.findRequiredViewAsType(source, R.id.et_input6, "field 'et_input6'", EditText.class);
    target.et_input7 = Utils.findRequiredViewAsType(source, R.id.et_input7, "field 'et_input7'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDXMDialogActivity target = this.target;
    // A second call fails here instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_del = null;
    target.btn_sc = null;
    target.sp1 = null;
    target.sp2 = null;
    target.sp3 = null;
    target.sp4 = null;
    target.sp5 = null;
    target.sp6 = null;
    target.sp7 = null;
    target.et_input1 = null;
    target.et_input2 = null;
    target.et_input3 = null;
    target.et_input4 = null;
    target.et_input5 = null;
    target.et_input6 = null;
    target.et_input7 = null;
  }
}
