/*
 * Binds the fragment's five annotated view fields from its inflated layout and clears them again
 * on unbind. The constructor looks up each id in the given view and casts it to the field's type,
 * so the fragment can use the fields right after binding.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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

public class D_ZHKPFragment4_ViewBinding implements Unbinder {
    private D_ZHKPFragment4 target;

    @UiThread
    public D_ZHKPFragment4_ViewBinding(D_ZHKPFragment4 target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view has another
        // type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        D_ZHKPFragment4 target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.et_input = null;
        target.im_del = null;
    }
}
