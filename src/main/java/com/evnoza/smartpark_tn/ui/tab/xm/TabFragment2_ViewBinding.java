/*
 * Connects TabFragment2's bound fields to views in its inflated layout and later clears them. The
 * constructor looks up each id in the source view and assigns the cast view to the fragment field.
 * unbind nulls the same fields, which is what lets the fragment's late-reply check detect a
 * destroyed view.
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

public class TabFragment2_ViewBinding implements Unbinder {
    private TabFragment2 target;

    @UiThread
    public TabFragment2_ViewBinding(TabFragment2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the named class, so a layout mismatch fails at bind time.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.xzTextView1 = Utils.findRequiredViewAsType(source, R.id.xzTextView1, "field 'xzTextView1'", TextView.class);
        target.xzTextView2 = Utils.findRequiredViewAsType(source, R.id.xzTextView2, "field 'xzTextView2'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragment2 target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.xzTextView1 = null;
        target.xzTextView2 = null;
        target.tab1 = null;
        target.tab2 = null;
    }
}
