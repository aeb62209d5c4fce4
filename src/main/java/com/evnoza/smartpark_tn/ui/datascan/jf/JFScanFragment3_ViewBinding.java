/*
 * Connects JFScanFragment3's webview, month label, six value labels and clickable layout to views
 * found by id in the inflated layout, and nulls them on unbind. Each lookup requires the view to
 * exist with the expected type and throws otherwise, so the layout must contain all nine ids.
 * unbind is single-use: it clears target first, so a second call fails the null check with
 * IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class JFScanFragment3_ViewBinding implements Unbinder {
  private JFScanFragment3 target;

  @UiThread
  public JFScanFragment3_ViewBinding(JFScanFragment3 target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The view ids v1 to v6 fill the fields tv1 to tv6 in the same order.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'tv6'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.name = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.ll = null;
  }
}
