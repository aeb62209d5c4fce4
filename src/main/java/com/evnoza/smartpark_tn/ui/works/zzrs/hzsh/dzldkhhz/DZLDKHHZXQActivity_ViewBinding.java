/*
 * Connects DZLDKHHZXQActivity's annotated fields to views in its layout. ButterKnife.bind(this) in
 * the activity builds this binding from the window's decor view, looks up each view by id with a
 * type check, and unbind later clears those fields.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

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

public class DZLDKHHZXQActivity_ViewBinding implements Unbinder {
  private DZLDKHHZXQActivity target;

  @UiThread
  public DZLDKHHZXQActivity_ViewBinding(DZLDKHHZXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DZLDKHHZXQActivity_ViewBinding(DZLDKHHZXQActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type, so a layout mismatch shows up at bind time.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DZLDKHHZXQActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
