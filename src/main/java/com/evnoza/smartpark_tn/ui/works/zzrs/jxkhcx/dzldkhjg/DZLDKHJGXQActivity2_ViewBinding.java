/*
 * Binds the activity's four view fields to views looked up by id, and throws at bind time if any
 * view is missing or of the wrong type. It sets the same fields back to null on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.evnoza.smartpark_tn.R;

public class DZLDKHJGXQActivity2_ViewBinding implements Unbinder {
    private DZLDKHJGXQActivity2 target;

    @UiThread
    public DZLDKHJGXQActivity2_ViewBinding(DZLDKHJGXQActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DZLDKHJGXQActivity2_ViewBinding(DZLDKHJGXQActivity2 target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DZLDKHJGXQActivity2 target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call is rejected by the
        // check above.
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.table = null;
        target.ll_nodata = null;
    }
}
