/*
 * Binds the download_progress ProgressBar of LoadFileActivity and clears that field again on
 * unbind.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class LoadFileActivity_ViewBinding implements Unbinder {
  private LoadFileActivity target;

  @UiThread
  public LoadFileActivity_ViewBinding(LoadFileActivity target) {
    // Uses the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadFileActivity_ViewBinding(LoadFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type; the quoted field
    // name goes into that error.
    target.download_progress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'download_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadFileActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download_progress = null;
  }
}
