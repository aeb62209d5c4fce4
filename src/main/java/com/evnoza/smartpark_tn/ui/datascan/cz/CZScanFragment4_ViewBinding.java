/*
 * Sets and clears CZScanFragment4's five view fields: the heading, two MagicProgressBars and two
 * year labels. The constructor looks each id up under the given root view, and unbind nulls them
 * all once.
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

/**
 * Kept until unbind so a repeat call can be detected.
 */
public class CZScanFragment4_ViewBinding implements Unbinder {
  private CZScanFragment4 target;

  /**
   * Only the R.id values are used, so any layout whose ids and types match can be bound, as
   * CZScanFragment6's layout shows.
   */
  @UiThread
  public CZScanFragment4_ViewBinding(CZScanFragment4 target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has the wrong class, so a
    // layout mismatch shows up when onCreateView runs.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress_bar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progress_bar1'", MagicProgressBar.class);
    target.progress_bar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progress_bar2'", MagicProgressBar.class);
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
  }

  /**
   * Subclass overrides must call through so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CZScanFragment4 target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.progress_bar1 = null;
    target.progress_bar2 = null;
    target.tv_year1 = null;
    target.tv_year2 = null;
  }
}
