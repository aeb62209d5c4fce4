/*
 * Sets and clears CZScanFragment5's heading and two progress bar fields. The constructor looks
 * each id up under the given root and unbind nulls them, allowed once.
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

public class CZScanFragment5_ViewBinding implements Unbinder {
  private CZScanFragment5 target;

  /**
   * All three lookups throw if the id is absent or the view is not of the expected class.
   */
  @UiThread
  public CZScanFragment5_ViewBinding(CZScanFragment5 target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress_bar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progress_bar1'", MagicProgressBar.class);
    target.progress_bar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progress_bar2'", MagicProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZScanFragment5 target = this.target;
    // target becomes null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.progress_bar1 = null;
    target.progress_bar2 = null;
  }
}
