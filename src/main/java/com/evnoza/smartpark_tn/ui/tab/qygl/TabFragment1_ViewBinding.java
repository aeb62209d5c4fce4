/*
 * Looks up the five views TabFragment1 uses by id and stores them in its fields, then sets them
 * back to null on unbind so the fragment's reply handler can tell its views are gone.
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

public class TabFragment1_ViewBinding implements Unbinder {
  private TabFragment1 target;

  @UiThread
  public TabFragment1_ViewBinding(TabFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is of another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.gsTextView = Utils.findRequiredViewAsType(source, R.id.gsTextView, "field 'gsTextView'", TextView.class);
    target.gxTextView = Utils.findRequiredViewAsType(source, R.id.gxTextView, "field 'gxTextView'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment1 target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.gsTextView = null;
    target.gxTextView = null;
    target.tab1 = null;
    target.tab2 = null;
  }
}
