/*
 * Copies seven views from the inflated layout into TabFragment4's fields when ButterKnife.bind in
 * onCreateView creates it. unbind sets each of those fields to null again.
 * TabFragment4.onDestroyView calls unbind only after it has destroyed the web view, because the
 * webview field is gone afterwards.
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

public class TabFragment4_ViewBinding implements Unbinder {
  private TabFragment4 target;

  @UiThread
  public TabFragment4_ViewBinding(TabFragment4 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    // Binding therefore fails at creation instead of at a later use of the field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ssTextView1 = Utils.findRequiredViewAsType(source, R.id.ssTextView1, "field 'ssTextView1'", TextView.class);
    target.ssTextView2 = Utils.findRequiredViewAsType(source, R.id.ssTextView2, "field 'ssTextView2'", TextView.class);
    target.ssTextView3 = Utils.findRequiredViewAsType(source, R.id.ssTextView3, "field 'ssTextView3'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment4 target = this.target;
    // A second unbind on the same object throws; TabFragment4 calls it once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding no longer points at the
    // fragment.
    this.target = null;

    target.webview = null;
    target.ssTextView1 = null;
    target.ssTextView2 = null;
    target.ssTextView3 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
  }
}
