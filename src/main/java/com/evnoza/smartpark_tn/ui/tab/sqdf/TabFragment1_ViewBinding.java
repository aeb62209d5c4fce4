/*
 * Connects TabFragment1's annotated fields to the views in an inflated layout and releases them
 * again. The constructor looks up each view by id and assigns it. unbind clears the target
 * reference and every field, which is the null state that TabFragment1.onSuccess checks for before
 * touching its views.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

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

        // findRequiredViewAsType fails if the id is absent from the layout or the view has a
        // different type. Binding therefore succeeds only when the layout contains all eleven
        // views.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.hyTextView1 = Utils.findRequiredViewAsType(source, R.id.hyTextView1, "field 'hyTextView1'", TextView.class);
        target.hyTextView2 = Utils.findRequiredViewAsType(source, R.id.hyTextView2, "field 'hyTextView2'", TextView.class);
        target.hyTextView3 = Utils.findRequiredViewAsType(source, R.id.hyTextView3, "field 'hyTextView3'", TextView.class);
        target.hyTextView4 = Utils.findRequiredViewAsType(source, R.id.hyTextView4, "field 'hyTextView4'", TextView.class);
        target.hyTextView5 = Utils.findRequiredViewAsType(source, R.id.hyTextView5, "field 'hyTextView5'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RelativeLayout.class);
        target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", RelativeLayout.class);
        target.tab5 = Utils.findRequiredViewAsType(source, R.id.tab5, "field 'tab5'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragment1 target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null lets a late network reply detect the unbound state through
        // hyTextView1 being null.
        target.webview = null;
        target.hyTextView1 = null;
        target.hyTextView2 = null;
        target.hyTextView3 = null;
        target.hyTextView4 = null;
        target.hyTextView5 = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;
        target.tab5 = null;
    }
}
