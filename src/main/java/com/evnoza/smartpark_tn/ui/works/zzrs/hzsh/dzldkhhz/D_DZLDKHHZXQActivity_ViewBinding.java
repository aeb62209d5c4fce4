/*
 * Binds the four view fields of D_DZLDKHHZXQActivity to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * fails when a view is missing or has another type, and names the field in its message.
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

public class D_DZLDKHHZXQActivity_ViewBinding implements Unbinder {
  private D_DZLDKHHZXQActivity target;

  @UiThread
  public D_DZLDKHHZXQActivity_ViewBinding(D_DZLDKHHZXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_DZLDKHHZXQActivity_ViewBinding(D_DZLDKHHZXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_DZLDKHHZXQActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
