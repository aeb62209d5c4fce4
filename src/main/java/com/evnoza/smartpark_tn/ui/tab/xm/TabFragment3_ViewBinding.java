/*
 * Connects TabFragment3's bound fields to views in its inflated layout and later clears them. The
 * constructor looks up each of the nine ids in the source view and assigns the cast view to the
 * matching fragment field. unbind nulls the same nine fields, which is what lets the fragment's
 * late-reply check see that its views are gone.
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

public class TabFragment3_ViewBinding implements Unbinder {
    private TabFragment3 target;

    @UiThread
    public TabFragment3_ViewBinding(TabFragment3 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the named class, so a layout mismatch fails here at bind time rather than later.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.jdTextView1 = Utils.findRequiredViewAsType(source, R.id.jdTextView1, "field 'jdTextView1'", TextView.class);
        target.jdTextView2 = Utils.findRequiredViewAsType(source, R.id.jdTextView2, "field 'jdTextView2'", TextView.class);
        target.jdTextView3 = Utils.findRequiredViewAsType(source, R.id.jdTextView3, "field 'jdTextView3'", TextView.class);
        target.jdTextView4 = Utils.findRequiredViewAsType(source, R.id.jdTextView4, "field 'jdTextView4'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RelativeLayout.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RelativeLayout.class);
        target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragment3 target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to one list but
        // not the other would either stay bound after destruction or never be set.
        target.webview = null;
        target.jdTextView1 = null;
        target.jdTextView2 = null;
        target.jdTextView3 = null;
        target.jdTextView4 = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;
    }
}
