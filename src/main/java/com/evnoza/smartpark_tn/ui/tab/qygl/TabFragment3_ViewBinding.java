/*
 * Copies five views from the inflated layout into TabFragment3's package-visible fields when it is
 * constructed. unbind sets those same fields back to null so the fragment holds no views once its
 * layout is gone.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class TabFragment3_ViewBinding implements Unbinder {
  private TabFragment3 target;

  @UiThread
  public TabFragment3_ViewBinding(TabFragment3 target, View source) {
    this.target = target;

    // The description string names the field in the exception Butter Knife throws when the id is
    // absent or the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.gqTextView1 = Utils.findRequiredViewAsType(source, R.id.gqTextView1, "field 'gqTextView1'", TextView.class);
    target.gqTextView2 = Utils.findRequiredViewAsType(source, R.id.gqTextView2, "field 'gqTextView2'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment3 target = this.target;
    // Each binding object can be unbound only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.gqTextView1 = null;
    target.gqTextView2 = null;
    target.tab1 = null;
    target.tab2 = null;
  }
}
