/*
 * Fills the five view fields of CZScanFragment7 (the title, two progress bars and two year labels)
 * from its inflated layout, and releases them on unbind. Each id here must exist in the layout
 * that fragment inflates.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressBar;

public class CZScanFragment7_ViewBinding implements Unbinder {
  private CZScanFragment7 target;

  @UiThread
  public CZScanFragment7_ViewBinding(CZScanFragment7 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress_bar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progress_bar1'", MagicProgressBar.class);
    target.progress_bar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progress_bar2'", MagicProgressBar.class);
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZScanFragment7 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.progress_bar1 = null;
    target.progress_bar2 = null;
    target.tv_year1 = null;
    target.tv_year2 = null;
  }
}
