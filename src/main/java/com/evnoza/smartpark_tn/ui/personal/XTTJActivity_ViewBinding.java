/*
 * Binds XTTJActivity's single im_del field to the view with that id under a root view, and clears
 * it on unbind. The one-argument constructor searches from the window's decor view, so the content
 * view must already be set. The lookup throws when the view is absent or is not an ImageView.
 * unbind works once, because a second call finds its target already null and throws
 * IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XTTJActivity_ViewBinding implements Unbinder {
    private XTTJActivity target;

    @UiThread
    public XTTJActivity_ViewBinding(XTTJActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XTTJActivity_ViewBinding(XTTJActivity target, View source) {
        this.target = target;

        // initView sets a click listener on im_del right after binding, so this lookup must
        // succeed first.
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XTTJActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field makes any repeated unbind fail on the null check above.
        this.target = null;

        target.im_del = null;
    }
}
