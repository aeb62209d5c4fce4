/*
 * Binds six views of the D_BBJDActivity layout onto that activity's fields, and clears them again.
 * A constructor looks up each view by id under a root view and casts it to the field's declared
 * type. unbind then nulls every field it set, so one binding is released once.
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

public class D_BBJDActivity_ViewBinding implements Unbinder {
  private D_BBJDActivity target;

  @UiThread
  public D_BBJDActivity_ViewBinding(D_BBJDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_BBJDActivity_ViewBinding(D_BBJDActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the string names the field in that message.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ll_time is requested as a RelativeLayout and et_input as a TextView, so the layout's views
    // must be those classes or their subclasses.
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", RelativeLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_BBJDActivity target = this.target;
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
