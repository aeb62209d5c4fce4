/*
 * Wires thirteen views found under an inflated source view into GJScanFragment3's fields, and
 * later clears them. The constructor resolves every ID in one pass; unbind reverses it and may run
 * only once per instance.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class GJScanFragment3_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private GJScanFragment3 target;

  @UiThread
  public GJScanFragment3_ViewBinding(GJScanFragment3 target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view is not the requested class.
    // The quoted field name goes into that exception's message, so the fragment never receives a
    // null or mistyped view here.
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.nz = Utils.findRequiredViewAsType(source, R.id.nz, "field 'nz'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.bottom1, "field 'bottom1'", TextView.class);
    target.bottom2 = Utils.findRequiredViewAsType(source, R.id.bottom2, "field 'bottom2'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.im_nz = Utils.findRequiredViewAsType(source, R.id.im_nz, "field 'im_nz'", ImageView.class);
    target.im_wz = Utils.findRequiredViewAsType(source, R.id.im_wz, "field 'im_wz'", ImageView.class);
    target.ll_qqxm = Utils.findRequiredViewAsType(source, R.id.ll_qqxm, "field 'll_qqxm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJScanFragment3 target = this.target;
    // Checked before anything is cleared, so calling unbind twice fails instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree.
    target.tv_year1 = null;
    target.tv_year2 = null;
    target.nz = null;
    target.wz = null;
    target.bottom1 = null;
    target.bottom2 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_nz = null;
    target.im_wz = null;
    target.ll_qqxm = null;
  }
}
