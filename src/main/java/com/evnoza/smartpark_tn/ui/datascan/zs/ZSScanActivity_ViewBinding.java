/*
 * Binds ZSScanActivity's title, back button and seven dot views, and releases them on unbind. The
 * one-argument constructor searches the whole window through its decor view, while the
 * two-argument one searches only the given view.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZSScanActivity_ViewBinding implements Unbinder {
    private ZSScanActivity target;

    @UiThread
    public ZSScanActivity_ViewBinding(ZSScanActivity target) {
        // The decor view is the window's root, so every id in the activity's content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZSScanActivity_ViewBinding(ZSScanActivity target, View source) {
        this.target = target;

        // Each field must exist with the matching type; otherwise ButterKnife throws and binding
        // stops partway through.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZSScanActivity target = this.target;
        // A second call throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to these views, so using them afterwards
        // gives a NullPointerException.
        target.tv_title = null;
        target.rl_back = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
    }
}
