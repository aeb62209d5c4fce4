/*
 * Looks up the thirteen views TabFragment2 uses (the WebView, six count labels and six tabs) by id
 * and stores them in its fields. On unbind it sets every field back to null.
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

public class TabFragment2_ViewBinding implements Unbinder {
  private TabFragment2 target;

  @UiThread
  public TabFragment2_ViewBinding(TabFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is of a different type,
    // so a layout change that drops or retypes any of these views fails here at bind time.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.hyTextView1 = Utils.findRequiredViewAsType(source, R.id.hyTextView1, "field 'hyTextView1'", TextView.class);
    target.hyTextView2 = Utils.findRequiredViewAsType(source, R.id.hyTextView2, "field 'hyTextView2'", TextView.class);
    target.hyTextView3 = Utils.findRequiredViewAsType(source, R.id.hyTextView3, "field 'hyTextView3'", TextView.class);
    target.hyTextView4 = Utils.findRequiredViewAsType(source, R.id.hyTextView4, "field 'hyTextView4'", TextView.class);
    target.hyTextView5 = Utils.findRequiredViewAsType(source, R.id.hyTextView5, "field 'hyTextView5'", TextView.class);
    target.hyTextView6 = Utils.findRequiredViewAsType(source, R.id.hyTextView6, "field 'hyTextView6'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RelativeLayout.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", RelativeLayout.class);
    target.tab5 = Utils.findRequiredViewAsType(source, R.id.tab5, "field 'tab5'", RelativeLayout.class);
    target.tab6 = Utils.findRequiredViewAsType(source, R.id.tab6, "field 'tab6'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment2 target = this.target;
    // target is cleared before the fields, so a second call hits this check and throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // TabFragment2's reply handler tests hyTextView1 for null, so nulling these fields is what
    // stops a late reply from touching destroyed views. webview is nulled here too, which is why
    // onDestroyView destroys it first.
    target.webview = null;
    target.hyTextView1 = null;
    target.hyTextView2 = null;
    target.hyTextView3 = null;
    target.hyTextView4 = null;
    target.hyTextView5 = null;
    target.hyTextView6 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.tab6 = null;
  }
}
