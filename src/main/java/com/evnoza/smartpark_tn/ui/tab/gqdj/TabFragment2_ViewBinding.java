/*
 * Fills TabFragment2's five view fields from an inflated layout and clears them when the
 * fragment's view is torn down. Each view is looked up by id and expected type. unbind nulls the
 * target reference and every field, so a null field tells the fragment its views are gone.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class TabFragment2_ViewBinding implements Unbinder {
  private TabFragment2 target;

  @UiThread
  public TabFragment2_ViewBinding(TabFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.hyTextView1 = Utils.findRequiredViewAsType(source, R.id.hyTextView1, "field 'hyTextView1'", TextView.class);
    target.hyTextView2 = Utils.findRequiredViewAsType(source, R.id.hyTextView2, "field 'hyTextView2'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment2 target = this.target;
    // Calling unbind twice fails here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    // A null hyTextView1 is what the fragment's onSuccess checks so that a reply after teardown
    // touches no view.
    target.hyTextView1 = null;
    target.hyTextView2 = null;
    target.tab1 = null;
    target.tab2 = null;
  }
}
