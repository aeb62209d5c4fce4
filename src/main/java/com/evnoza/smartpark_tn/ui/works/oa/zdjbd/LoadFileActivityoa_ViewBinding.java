/*
 * Attaches download_progress from the activity's view tree and detaches it again. The one-argument
 * constructor searches the window's decor view. unbind nulls the field and clears target, so a
 * second call throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class LoadFileActivityoa_ViewBinding implements Unbinder {
  private LoadFileActivityoa target;

  @UiThread
  public LoadFileActivityoa_ViewBinding(LoadFileActivityoa target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadFileActivityoa_ViewBinding(LoadFileActivityoa target, View source) {
    this.target = target;

    // Throws if the layout has no download_progress view or that view is not a ProgressBar.
    target.download_progress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'download_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadFileActivityoa target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download_progress = null;
  }
}
