/*
 * Fills the five view fields of the year-and-stage chart activity, two drop-down labels among
 * them, and sets them back to null on unbind. The single-argument constructor looks up the views
 * from the activity's own window root, and the guard in unbind() makes a second call fail instead
 * of silently repeating.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class ZsScanSingle2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null as the first step of unbind(), which marks this binding as used up.
   */
  private ZsScanSingle2Activity target;

  @UiThread
  public ZsScanSingle2Activity_ViewBinding(ZsScanSingle2Activity target) {
    // Passes the window's decor view as the root, so ids anywhere on screen resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZsScanSingle2Activity_ViewBinding(ZsScanSingle2Activity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails at once with the field name in the message.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", TextView.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZsScanSingle2Activity target = this.target;
    // Reached when unbind() has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp = null;
    target.sp2 = null;
    target.webview = null;
    target.im_del = null;
    target.name = null;
  }
}
