/*
 * ButterKnife binding for YHXYActivity2. The constructor finds webview and rl_back in the layout
 * and assigns them to the activity, and unbind nulls them again. The one-argument constructor
 * searches from the window's decor view.
 */
package com.evnoza.smartpark_tn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

public class YHXYActivity2_ViewBinding implements Unbinder {
  private YHXYActivity2 target;

  @UiThread
  public YHXYActivity2_ViewBinding(YHXYActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YHXYActivity2_ViewBinding(YHXYActivity2 target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YHXYActivity2 target = this.target;
    // unbind works only once, and a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.rl_back = null;
  }
}
