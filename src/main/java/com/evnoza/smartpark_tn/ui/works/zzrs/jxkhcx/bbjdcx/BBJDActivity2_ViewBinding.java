/*
 * Looks up the four views `BBJDActivity2` uses and assigns them to its package-visible fields;
 * `unbind` clears those fields again.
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

public class BBJDActivity2_ViewBinding implements Unbinder {
  private BBJDActivity2 target;

  @UiThread
  public BBJDActivity2_ViewBinding(BBJDActivity2 target) {
    // Uses the window's decor view as the root to search, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBJDActivity2_ViewBinding(BBJDActivity2 target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the layout has no view with this id
    // or the view is of another type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBJDActivity2 target = this.target;
    // A second `unbind` call is an error, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
