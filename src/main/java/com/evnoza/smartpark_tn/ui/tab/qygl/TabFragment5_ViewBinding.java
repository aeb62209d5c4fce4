/*
 * Binds TabFragment5's six annotated view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabFragment5_ViewBinding implements Unbinder {
    private TabFragment5 target;

    @UiThread
    public TabFragment5_ViewBinding(TabFragment5 target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, and
        // the quoted field name appears in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragment5 target = this.target;
        // unbind works once per binding; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so any later call is detected as
        // repeated.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.et_input = null;
        target.im_del = null;
        target.searchBtn = null;
    }
}
