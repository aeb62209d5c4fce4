/*
 * Binds UpdataPWActivity's annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id with ButterKnife's required lookup, which
 * throws when a view is absent or has a different type. unbind works once: it nulls its target
 * first, so a second call throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class UpdataPWActivity_ViewBinding implements Unbinder {
    private UpdataPWActivity target;

    @UiThread
    public UpdataPWActivity_ViewBinding(UpdataPWActivity target) {
        // The decor view contains the content layout, so setContentView must already have run or
        // the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdataPWActivity_ViewBinding(UpdataPWActivity target, View source) {
        this.target = target;

        // Every field the activity reads is assigned here, so the activity's later code can
        // dereference them without null checks.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
        target.et_input2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'et_input2'", EditText.class);
        target.et_input3 = Utils.findRequiredViewAsType(source, R.id.et_input3, "field 'et_input3'", EditText.class);
        target.im_del1 = Utils.findRequiredViewAsType(source, R.id.im_del1, "field 'im_del1'", ImageView.class);
        target.im_del2 = Utils.findRequiredViewAsType(source, R.id.im_del2, "field 'im_del2'", ImageView.class);
        target.im_del3 = Utils.findRequiredViewAsType(source, R.id.im_del3, "field 'im_del3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdataPWActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any repeated unbind fail on the null check
        // above.
        this.target = null;

        target.rl_back = null;

        target.tv_ok = null;
        target.et_input1 = null;
        target.et_input2 = null;
        target.et_input3 = null;
        target.im_del1 = null;
        target.im_del2 = null;
        target.im_del3 = null;
    }
}
