/*
 * Connects JFScanFragment1's WebView and two year labels to views inside the fragment's inflated
 * layout, and sets them back to null on unbind. Any missing id or wrong view type throws during
 * binding.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class JFScanFragment1_ViewBinding implements Unbinder {
  private JFScanFragment1 target;

  /**
   * source is the view inflated in onCreateView, so lookups search only the fragment's own layout.
   */
  @UiThread
  public JFScanFragment1_ViewBinding(JFScanFragment1 target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanFragment1 target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tv_year1 = null;
    target.tv_year2 = null;
  }
}
