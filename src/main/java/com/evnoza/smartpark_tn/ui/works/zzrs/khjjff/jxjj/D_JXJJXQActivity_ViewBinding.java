/*
 * Finds the four views that the detail activity annotates, assigns them to its fields and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType throws if an id is missing or its view has another type.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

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

public class D_JXJJXQActivity_ViewBinding implements Unbinder {
  private D_JXJJXQActivity target;

  @UiThread
  public D_JXJJXQActivity_ViewBinding(D_JXJJXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_JXJJXQActivity_ViewBinding(D_JXJJXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_JXJJXQActivity target = this.target;
    // A second unbind is rejected, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
