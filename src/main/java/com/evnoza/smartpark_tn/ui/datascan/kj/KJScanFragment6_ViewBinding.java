/*
 * Binds KJScanFragment6's WebView and two year labels from its layout and releases them on unbind.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class KJScanFragment6_ViewBinding implements Unbinder {
    private KJScanFragment6 target;

    @UiThread
    public KJScanFragment6_ViewBinding(KJScanFragment6 target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes ButterKnife throw at bind time.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KJScanFragment6 target = this.target;
        // Calling unbind twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.tv1 = null;
        target.tv2 = null;
    }
}
