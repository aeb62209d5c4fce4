/*
 * Connects RYKQHZXQActivity2's three view fields to views found by id and clears them again in
 * unbind; ButterKnife.bind(this) in that activity uses this class.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.tencent.smtt.sdk.WebView;

public class RYKQHZXQActivity2_ViewBinding implements Unbinder {
    private RYKQHZXQActivity2 target;

    @UiThread
    public RYKQHZXQActivity2_ViewBinding(RYKQHZXQActivity2 target) {
        // Searches the window's decor view, so the ids must exist in the layout set just before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RYKQHZXQActivity2_ViewBinding(RYKQHZXQActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in the message.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RYKQHZXQActivity2 target = this.target;
        // A second unbind throws instead of quietly doing nothing, because target is set to null
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.webview = null;
    }
}
