/*
 * Connects the fragment's three view fields to required views looked up by id in the inflated
 * layout, and sets them back to null on unbind. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class ZSScanFragment2_ViewBinding implements Unbinder {
  private ZSScanFragment2 target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the expected type.
   */
  @UiThread
  public ZSScanFragment2_ViewBinding(ZSScanFragment2 target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZSScanFragment2 target = this.target;
    // Once target has been cleared, a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tv_year1 = null;
    target.tv_year2 = null;
  }
}
