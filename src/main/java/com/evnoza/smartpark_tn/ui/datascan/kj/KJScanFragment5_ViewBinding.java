/*
 * Binds the seven views of KJScanFragment5 from its inflated layout and clears them again on
 * unbind.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class KJScanFragment5_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and also serves as the marker that the bindings were already cleared.
     */
    private KJScanFragment5 target;

    @UiThread
    public KJScanFragment5_ViewBinding(KJScanFragment5 target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it; ButterKnife throws
        // IllegalStateException if a view is missing or has the wrong type, so the layout must
        // contain all seven ids.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
        target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KJScanFragment5 target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the old views so they are not held after its view is
        // destroyed.
        target.webview = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.im_1 = null;
        target.im_2 = null;
        target.tv_1 = null;
        target.tv_2 = null;
    }
}
