/*
 * Attaches the activity's five view fields to its layout and releases them again. The one-argument
 * constructor uses the window's decor view as the search root and hands off to the two-argument
 * one. That constructor finds each required view by id and assigns it, cast to the field's type.
 * unbind nulls the fields and the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.works.cw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CWActivity_ViewBinding implements Unbinder {
  private CWActivity target;

  @UiThread
  public CWActivity_ViewBinding(CWActivity target) {
    // The decor view is the window's top-level view, so everything set by setContentView lies
    // under it and can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CWActivity_ViewBinding(CWActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields is what makes a second unbind fail at the
    // check above.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
  }
}
