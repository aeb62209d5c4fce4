/*
 * ButterKnife binding for YHXYActivity. It looks up webview, tv_title and rl_back in the
 * activity's layout, writes them into the activity's fields, and clears them in unbind. The
 * one-argument constructor uses the window's decor view as the root of the search.
 */
package com.evnoza.smartpark_tn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

public class YHXYActivity_ViewBinding implements Unbinder {
  private YHXYActivity target;

  @UiThread
  public YHXYActivity_ViewBinding(YHXYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YHXYActivity_ViewBinding(YHXYActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so all
    // three views must exist in the layout.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YHXYActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so the binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tv_title = null;
    target.rl_back = null;
  }
}
