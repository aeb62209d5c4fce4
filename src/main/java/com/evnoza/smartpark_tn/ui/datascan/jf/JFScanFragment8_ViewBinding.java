/*
 * Binds tv_1, tv_2 and ll_1 of a JFScanFragment8 to the views with those ids under the given root.
 * unbind clears them once.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class JFScanFragment8_ViewBinding implements Unbinder {
  private JFScanFragment8 target;

  @UiThread
  public JFScanFragment8_ViewBinding(JFScanFragment8 target, View source) {
    this.target = target;

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    // The ll_1 view must be a FrameLayout here, to match the fragment's field, or the lookup
    // fails.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanFragment8 target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.ll_1 = null;
  }
}
