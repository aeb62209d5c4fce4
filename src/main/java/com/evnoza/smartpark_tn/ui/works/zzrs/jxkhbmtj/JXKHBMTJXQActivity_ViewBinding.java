/*
 * Binds the eight view fields of JXKHBMTJXQActivity, including the SmartTable and the no-data
 * layout, to the views with matching ids under a root view, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root, so it has to run after the
 * activity's content view is set. unbind may be called only once.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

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

public class JXKHBMTJXQActivity_ViewBinding implements Unbinder {
  private JXKHBMTJXQActivity target;

  @UiThread
  public JXKHBMTJXQActivity_ViewBinding(JXKHBMTJXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JXKHBMTJXQActivity_ViewBinding(JXKHBMTJXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // The view at the table id must be a SmartTable; any other view type there makes binding
    // throw.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JXKHBMTJXQActivity target = this.target;
    // A repeat unbind throws, since the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ll_nodata = null;
    target.table = null;
  }
}
