/*
 * Fills the fragment's annotated view fields from the inflated view passed to
 * ButterKnife.bind(this, view) in onCreateView, and clears them on unbind.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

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

  /**
   * Only the two-argument form exists because the fragment's views come from its inflated view,
   * not from a window.
   */
  @UiThread
  public TabFragment1_ViewBinding(TabFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all seven ids.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ccTextView1 = Utils.findRequiredViewAsType(source, R.id.ccTextView1, "field 'ccTextView1'", TextView.class);
    target.ccTextView2 = Utils.findRequiredViewAsType(source, R.id.ccTextView2, "field 'ccTextView2'", TextView.class);
    target.ccTextView3 = Utils.findRequiredViewAsType(source, R.id.ccTextView3, "field 'ccTextView3'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment1 target = this.target;
    // Calling unbind twice throws; onDestroyView calls it once, after destroying the WebView while
    // the field is still set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ccTextView1 = null;
    target.ccTextView2 = null;
    target.ccTextView3 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
  }
}
