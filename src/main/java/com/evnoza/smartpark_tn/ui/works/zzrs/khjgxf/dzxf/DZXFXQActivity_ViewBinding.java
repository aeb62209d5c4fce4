/*
 * Binds the four views that DZXFXQActivity marks with @BindView and releases them. The
 * two-argument constructor looks up each required id under the given root and assigns it to the
 * activity's field with a type check. The one-argument form uses the window's decor view as that
 * root. unbind nulls the target and each field, and it throws if called twice.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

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

public class DZXFXQActivity_ViewBinding implements Unbinder {
    private DZXFXQActivity target;

    @UiThread
    public DZXFXQActivity_ViewBinding(DZXFXQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DZXFXQActivity_ViewBinding(DZXFXQActivity target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The view with this id must be a SmartTable, or the typed lookup fails.
        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DZXFXQActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.table = null;
        target.ll_nodata = null;
    }
}
