/*
 * Looks up each form view by id and stores it in the matching field of a WJFragment2, then on
 * unbind sets those fields back to null.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class WJFragment2_ViewBinding implements Unbinder {
  private WJFragment2 target;

  @UiThread
  public WJFragment2_ViewBinding(WJFragment2 target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name labels the
    // error if it does not.
    target.tv000 = Utils.findRequiredViewAsType(source, R.id.tv000, "field 'tv000'", EditText.class);
    target.tv00 = Utils.findRequiredViewAsType(source, R.id.tv00, "field 'tv00'", EditText.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", EditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WJFragment2 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv000 = null;
    target.tv00 = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv10 = null;
    target.tv12 = null;
    target.tv_tj = null;
    target.recyclerView = null;
  }
}
