/*
 * Binds ZDXMXQFragment4's recyclerView and ll_nodata to the views with matching ids in the
 * fragment's layout, failing with an exception that names the field if one is absent, and undoes
 * this on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDXMXQFragment4_ViewBinding implements Unbinder {
  private ZDXMXQFragment4 target;

  @UiThread
  public ZDXMXQFragment4_ViewBinding(ZDXMXQFragment4 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDXMXQFragment4 target = this.target;
    // target doubles as the bound flag: once it is cleared, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_nodata = null;
  }
}
