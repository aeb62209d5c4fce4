/*
 * Binds the views of JJZBTabXQ2Activity to its fields and later releases them. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * root it is given. unbind may run only once after binding, because a second call finds target
 * null and throws.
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

public class JJZBTabXQ2Activity_ViewBinding implements Unbinder {
  private JJZBTabXQ2Activity target;

  @UiThread
  public JJZBTabXQ2Activity_ViewBinding(JJZBTabXQ2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJZBTabXQ2Activity_ViewBinding(JJZBTabXQ2Activity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent under the root or
    // its view has another type, so the root must hold all five views.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJZBTabXQ2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp = null;
    target.webview = null;
    target.im_del = null;
    target.name = null;
    target.tv_unit = null;
  }
}
