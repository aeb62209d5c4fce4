/*
 * Finds the five views of JFScanSingle1Activity by id, stores them in its fields, and clears those
 * fields on unbind. The one-argument constructor searches the activity window's decor view, so it
 * must run after setContentView has built the layout.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class JFScanSingle1Activity_ViewBinding implements Unbinder {
  private JFScanSingle1Activity target;

  @UiThread
  public JFScanSingle1Activity_ViewBinding(JFScanSingle1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFScanSingle1Activity_ViewBinding(JFScanSingle1Activity target, View source) {
    this.target = target;

    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", TextView.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", TextView.class);
    // The webview id must resolve to the com.tencent.smtt.sdk WebView type that the activity's
    // field declares, or the typed lookup fails.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanSingle1Activity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp = null;
    target.sp2 = null;
    target.webview = null;
    target.im_del = null;
    target.name = null;
  }
}
