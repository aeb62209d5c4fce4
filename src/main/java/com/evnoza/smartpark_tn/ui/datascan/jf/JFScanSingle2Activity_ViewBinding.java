/*
 * ButterKnife binding for JFScanSingle2Activity: finds the five annotated views and stores them in
 * the activity's fields, and unbind clears them again.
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

public class JFScanSingle2Activity_ViewBinding implements Unbinder {
  private JFScanSingle2Activity target;

  @UiThread
  public JFScanSingle2Activity_ViewBinding(JFScanSingle2Activity target) {
    // With no explicit root, the lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFScanSingle2Activity_ViewBinding(JFScanSingle2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or holds another view
    // type, so a layout change fails here rather than later.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", TextView.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanSingle2Activity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp = null;
    target.sp2 = null;
    target.webview = null;
    target.im_del = null;
    target.name = null;
  }
}
