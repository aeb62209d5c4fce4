/*
 * Binds CXPTXGActivity2's form views to its fields under a caller-supplied root and clears them on
 * unbind. The set matches CXPTXGActivity's binding id for id and type, so both activities have to
 * declare the same fields. Construction fails on any missing or differently typed view.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class CXPTXGActivity2_ViewBinding implements Unbinder {
    private CXPTXGActivity2 target;

    @UiThread
    public CXPTXGActivity2_ViewBinding(CXPTXGActivity2 target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        // tv0 and tv1 are the editable inputs, while tv2 to tv4 stay TextView; this is the same
        // split CXPTXZActivity uses when it finds these ids itself.
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CXPTXGActivity2 target = this.target;
        // Throws on a second unbind, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.sc = null;
        target.tv_tj = null;
        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
    }
}
