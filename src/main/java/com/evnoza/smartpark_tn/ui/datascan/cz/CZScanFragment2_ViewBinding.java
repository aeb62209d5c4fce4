/*
 * Binds a CZScanFragment2's name TextView and webview WebView by looking up their ids in the given
 * root view, and clears both fields on unbind. The lookup throws if a view is missing or has
 * another type. unbind leaves target null, so a second unbind throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class CZScanFragment2_ViewBinding implements Unbinder {
  private CZScanFragment2 target;

  @UiThread
  public CZScanFragment2_ViewBinding(CZScanFragment2 target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CZScanFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.webview = null;
  }
}
