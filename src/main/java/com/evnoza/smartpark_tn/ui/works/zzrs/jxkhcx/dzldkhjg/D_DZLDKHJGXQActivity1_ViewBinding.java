/*
 * Butter Knife binding for D_DZLDKHJGXQActivity1. It wires the back button, title, table and
 * no-data views into the activity's fields and clears them on unbind(). The one-argument
 * constructor searches from the window's decor view, so it must run after setContentView has
 * installed the layout. The two-argument form accepts any root view, and every lookup fails if an
 * id is missing or has the wrong type.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

public class D_DZLDKHJGXQActivity1_ViewBinding implements Unbinder {
  private D_DZLDKHJGXQActivity1 target;

  @UiThread
  public D_DZLDKHJGXQActivity1_ViewBinding(D_DZLDKHJGXQActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_DZLDKHJGXQActivity1_ViewBinding(D_DZLDKHJGXQActivity1 target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_DZLDKHJGXQActivity1 target = this.target;
    // unbind() may run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.table = null;
    target.ll_nodata = null;
  }
}
