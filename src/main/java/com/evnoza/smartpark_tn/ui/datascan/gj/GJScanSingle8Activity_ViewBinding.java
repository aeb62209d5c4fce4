/*
 * Connects the four @BindView fields of GJScanSingle8Activity to views found by id, and sets them
 * back to null on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, so the layout must contain all four ids.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class GJScanSingle8Activity_ViewBinding implements Unbinder {
  private GJScanSingle8Activity target;

  @UiThread
  public GJScanSingle8Activity_ViewBinding(GJScanSingle8Activity target) {
    // Searches the window's decor view, so it only finds the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJScanSingle8Activity_ViewBinding(GJScanSingle8Activity target, View source) {
    this.target = target;

    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJScanSingle8Activity target = this.target;
    // A second unbind throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp = null;
    target.webview = null;
    target.im_del = null;
    target.name = null;
  }
}
