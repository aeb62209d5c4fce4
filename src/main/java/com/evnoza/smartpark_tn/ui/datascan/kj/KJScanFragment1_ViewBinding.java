/*
 * ButterKnife binding for KJScanFragment1: finds the four text views in the inflated fragment view
 * and clears them on unbind.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class KJScanFragment1_ViewBinding implements Unbinder {
  private KJScanFragment1 target;

  /**
   * Only the view-root constructor exists, because the fragment passes in its inflated view. Each
   * lookup throws if the id is missing or holds another view type.
   */
  @UiThread
  public KJScanFragment1_ViewBinding(KJScanFragment1 target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KJScanFragment1 target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
