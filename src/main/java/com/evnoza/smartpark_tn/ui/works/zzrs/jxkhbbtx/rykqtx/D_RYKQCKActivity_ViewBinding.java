/*
 * Connects the activity's bound fields to views found under a root view, and clears them again on
 * unbind. The activity's ButterKnife.bind call therefore ends with every field set, or with an
 * exception. Each field is looked up by id and cast to its declared type. unbind sets the same
 * fields back to null, and a second unbind call throws.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class D_RYKQCKActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which marks the bindings as cleared.
     */
    private D_RYKQCKActivity target;

    /**
     * Uses the window's decor view as the search root, so any view from setContentView can be
     * found; call this only after the content view is set.
     */
    @UiThread
    public D_RYKQCKActivity_ViewBinding(D_RYKQCKActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public D_RYKQCKActivity_ViewBinding(D_RYKQCKActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing under source or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        target.tv144 = Utils.findRequiredViewAsType(source, R.id.tv144, "field 'tv144'", TextView.class);
        target.ll_yy0 = Utils.findRequiredViewAsType(source, R.id.ll_yy0, "field 'll_yy0'", LinearLayout.class);
        target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
        target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    }

    /**
     * Subclasses that override this must call through, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        D_RYKQCKActivity target = this.target;
        // Guards against unbinding twice, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be reclaimed while the activity object is
        // still held; the fields must not be used after this point.
        target.tv_title = null;
        target.rl_back = null;
        target.ll_table = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv88 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv111 = null;
        target.tv12 = null;
        target.tv13 = null;
        target.tv14 = null;
        target.tv144 = null;
        target.ll_yy0 = null;
        target.ll_yy1 = null;
        target.ll_yy2 = null;
        target.tj = null;
    }
}
