/*
 * Looks up the detail screen's back bar, title, table and no-data view by id and assigns them to
 * its fields, then sets them back to null on unbind. Every lookup is required, so a layout missing
 * one of these ids fails at bind time with a message naming the field.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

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

public class D_DZJJXQActivity_ViewBinding implements Unbinder {
  private D_DZJJXQActivity target;

  @UiThread
  public D_DZJJXQActivity_ViewBinding(D_DZJJXQActivity target) {
    // Uses the activity's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_DZJJXQActivity_ViewBinding(D_DZJJXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_DZJJXQActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
