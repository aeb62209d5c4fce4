/*
 * Binds the five views of CZScanFragment6 from its inflated layout into the fragment's fields, and
 * clears them again on unbind. The constructor runs on the UI thread with the fragment's root view
 * as source. unbind may be called only once.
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

public class CZScanFragment6_ViewBinding implements Unbinder {
  private CZScanFragment6 target;

  @UiThread
  public CZScanFragment6_ViewBinding(CZScanFragment6 target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // throws, and the quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress_bar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progress_bar1'", MagicProgressBar.class);
    target.progress_bar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progress_bar2'", MagicProgressBar.class);
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZScanFragment6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any second unbind call meets the null check
    // above and throws.
    this.target = null;

    target.name = null;
    target.progress_bar1 = null;
    target.progress_bar2 = null;
    target.tv_year1 = null;
    target.tv_year2 = null;
  }
}
