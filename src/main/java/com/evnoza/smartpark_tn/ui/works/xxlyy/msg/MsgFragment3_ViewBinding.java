/*
 * Does for MsgFragment3 what MsgFragment33_ViewBinding does for MsgFragment33: the same seven ids
 * are looked up with the same view types, so MsgFragment3's layout must contain every one of them.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class MsgFragment3_ViewBinding implements Unbinder {
  private MsgFragment3 target;

  @UiThread
  public MsgFragment3_ViewBinding(MsgFragment3 target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, naming the
    // field in the error.
    target.tv_sjf = Utils.findRequiredViewAsType(source, R.id.tv_sjf, "field 'tv_sjf'", TextView.class);
    target.tv_bt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tv_bt'", EditText.class);
    target.tv_nr = Utils.findRequiredViewAsType(source, R.id.tv_nr, "field 'tv_nr'", EditText.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tv_fs'", TextView.class);

    target.tv_hysj = Utils.findRequiredViewAsType(source, R.id.tv_hysj, "field 'tv_hysj'", TextView.class);
    target.tv_hykssj = Utils.findRequiredViewAsType(source, R.id.tv_hykssj, "field 'tv_hykssj'", TextView.class);
    target.tv_hyzc = Utils.findRequiredViewAsType(source, R.id.tv_hyzc, "field 'tv_hyzc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment3 target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Nulling the fields releases the fragment's hold on the inflated views.
    target.tv_sjf = null;
    target.tv_bt = null;
    target.tv_nr = null;
    target.tv_fs = null;

    target.tv_hysj = null;
    target.tv_hykssj = null;
    target.tv_hyzc = null;
  }
}
