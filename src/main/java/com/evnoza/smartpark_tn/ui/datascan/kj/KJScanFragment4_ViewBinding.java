/*
 * Assigns KJScanFragment4's two year labels and two data fields from the inflated layout by id,
 * and nulls them again in unbind. findRequiredViewAsType throws for a missing id or for a view
 * that is not a TextView, so the layout must keep all four.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class KJScanFragment4_ViewBinding implements Unbinder {
  private KJScanFragment4 target;

  @UiThread
  public KJScanFragment4_ViewBinding(KJScanFragment4 target, View source) {
    this.target = target;

    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.data2, "field 'data2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KJScanFragment4 target = this.target;
    // unbind is single-use; once target is null, a repeat call throws IllegalStateException
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year1 = null;
    target.tv_year2 = null;
    target.data1 = null;
    target.data2 = null;
  }
}
