/*
 * Sets and clears the two WebView fields of CZScanFragment1 from the fragment's inflated layout. A
 * single constructor takes the root view to search, and unbind nulls both fields once.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class CZScanFragment1_ViewBinding implements Unbinder {
  private CZScanFragment1 target;

  /**
   * Both lookups throw if R.id.webview or R.id.webview2 is absent or not this WebView type.
   */
  @UiThread
  public CZScanFragment1_ViewBinding(CZScanFragment1 target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webview2 = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webview2'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZScanFragment1 target = this.target;
    // Guards against a second unbind by throwing once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.webview2 = null;
  }
}
