/*
 * Binds six views, including a time row and an input text view, onto the fields of `BBJDActivity`
 * by id, and nulls them on `unbind`.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.evnoza.smartpark_tn.R;

public class BBJDActivity_ViewBinding implements Unbinder {
  private BBJDActivity target;

  @UiThread
  public BBJDActivity_ViewBinding(BBJDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBJDActivity_ViewBinding(BBJDActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The `ll_time` view must be a RelativeLayout in the layout, and `et_input` a TextView, or the
    // typed lookup fails.
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", RelativeLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBJDActivity target = this.target;
    // Throws on a repeated call, so `unbind` may run only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.ll_time = null;
    target.et_input = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
