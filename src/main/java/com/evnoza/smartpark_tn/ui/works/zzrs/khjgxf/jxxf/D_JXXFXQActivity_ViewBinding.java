/*
 * Finds the four views that D_JXXFXQActivity binds by id, including the SmartTable, and stores
 * them in its fields; unbind sets them back to null. Each lookup fails if the layout has no view
 * with that id or the view is of another type.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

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

public class D_JXXFXQActivity_ViewBinding implements Unbinder {
  private D_JXXFXQActivity target;

  @UiThread
  public D_JXXFXQActivity_ViewBinding(D_JXXFXQActivity target) {
    // Searches the window's decor view, so the layout must already be set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_JXXFXQActivity_ViewBinding(D_JXXFXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_JXXFXQActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
