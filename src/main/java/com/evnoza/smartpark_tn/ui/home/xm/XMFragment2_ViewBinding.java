/*
 * Finds the table and ll_nodata views for XMFragment2 when ButterKnife binds it, and sets both
 * fields back to null on unbind, which throws if it is called a second time.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.evnoza.smartpark_tn.R;

public class XMFragment2_ViewBinding implements Unbinder {
  private XMFragment2 target;

  @UiThread
  public XMFragment2_ViewBinding(XMFragment2 target, View source) {
    this.target = target;

    // A layout that lacks either id makes this throw, naming the quoted field.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XMFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.ll_nodata = null;
  }
}
