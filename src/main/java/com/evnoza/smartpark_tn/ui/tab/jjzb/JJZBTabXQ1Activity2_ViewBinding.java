/*
 * Connects JJZBTabXQ1Activity2's four bound view fields to views found by id and clears them on
 * unbind. The first constructor searches the activity's decor view, and unbind may run once only.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class JJZBTabXQ1Activity2_ViewBinding implements Unbinder {
  private JJZBTabXQ1Activity2 target;

  @UiThread
  public JJZBTabXQ1Activity2_ViewBinding(JJZBTabXQ1Activity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJZBTabXQ1Activity2_ViewBinding(JJZBTabXQ1Activity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name goes into that message.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJZBTabXQ1Activity2 target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; they must not be used after
    // this.
    target.sp = null;
    target.webview = null;
    target.im_del = null;
    target.name = null;
  }
}
