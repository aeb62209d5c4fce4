/*
 * Connects D_ZHKPHZXQActivity's fields rl_back, tv_title, table and ll_nodata to views found by
 * id, and sets them back to null on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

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

public class D_ZHKPHZXQActivity_ViewBinding implements Unbinder {
  private D_ZHKPHZXQActivity target;

  @UiThread
  public D_ZHKPHZXQActivity_ViewBinding(D_ZHKPHZXQActivity target) {
    // With no root given, the search covers the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_ZHKPHZXQActivity_ViewBinding(D_ZHKPHZXQActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id that is missing or a view of another class throws, and the
    // message names the field.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_ZHKPHZXQActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
