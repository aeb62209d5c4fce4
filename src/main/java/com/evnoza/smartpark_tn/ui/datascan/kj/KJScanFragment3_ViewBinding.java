/*
 * Binds KJScanFragment3's twelve views: five TextViews, two LinearLayouts that serve as tab
 * targets and five ImageViews. Each is looked up by id in the inflated layout and assigned to the
 * matching fragment field, and unbind clears the same twelve fields and detaches the fragment.
 * Utils.findRequiredViewAsType throws if a view is missing or of another class, so any change to
 * an id or view type in the layout must be matched here and in the fragment's BindView
 * annotations.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class KJScanFragment3_ViewBinding implements Unbinder {
  private KJScanFragment3 target;

  @UiThread
  public KJScanFragment3_ViewBinding(KJScanFragment3 target, View source) {
    this.target = target;

    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.nz = Utils.findRequiredViewAsType(source, R.id.nz, "field 'nz'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.wz2 = Utils.findRequiredViewAsType(source, R.id.wz2, "field 'wz2'", TextView.class);
    // ll_1 and ll_2 are bound as LinearLayout because the fragment attaches its year-tab click
    // listeners to them.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.im_nz = Utils.findRequiredViewAsType(source, R.id.im_nz, "field 'im_nz'", ImageView.class);
    target.im_wz = Utils.findRequiredViewAsType(source, R.id.im_wz, "field 'im_wz'", ImageView.class);
    target.im_wz2 = Utils.findRequiredViewAsType(source, R.id.im_wz2, "field 'im_wz2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KJScanFragment3 target = this.target;
    // A second unbind throws IllegalStateException, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so after unbind the fragment holds
    // no view references.
    target.tv_year1 = null;
    target.tv_year2 = null;
    target.nz = null;
    target.wz = null;
    target.wz2 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_nz = null;
    target.im_wz = null;
    target.im_wz2 = null;
  }
}
