/*
 * Binds UpdataPersonInfoActivity's four annotated view fields to views found by id under a root
 * view, and clears them on unbind. The one-argument constructor searches from the window's decor
 * view, so the content view must already be set. Each lookup throws when a view is absent or has
 * the wrong type. unbind nulls its target first, so a second call throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class UpdataPersonInfoActivity_ViewBinding implements Unbinder {
    private UpdataPersonInfoActivity target;

    @UiThread
    public UpdataPersonInfoActivity_ViewBinding(UpdataPersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdataPersonInfoActivity_ViewBinding(UpdataPersonInfoActivity target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_ok = Utils.findRequiredViewAsType(source, R.id.rl_ok, "field 'rl_ok'", RelativeLayout.class);
        // initView dereferences et_input and the other bound views right after binding, so every
        // lookup here must succeed first.
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdataPersonInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any repeated unbind fail on the null check
        // above.
        this.target = null;

        target.rl_back = null;
        target.rl_ok = null;
        target.et_input = null;
        target.im_del = null;
    }
}
