/*
 * Finds the webview WebView of a GJScanFragment4 by id in the given root view and stores it,
 * throwing if it is missing or not a WebView. unbind clears the field and target, so calling it
 * twice throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class GJScanFragment4_ViewBinding implements Unbinder {
  private GJScanFragment4 target;

  @UiThread
  public GJScanFragment4_ViewBinding(GJScanFragment4 target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJScanFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
