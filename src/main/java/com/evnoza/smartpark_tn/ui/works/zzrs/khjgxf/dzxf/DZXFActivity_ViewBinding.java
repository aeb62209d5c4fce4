/*
 * Binds and releases the views that DZXFActivity marks with @BindView. The two-argument
 * constructor looks up each required id under the given root and stores it, with a type check, in
 * the activity's field. The one-argument form uses the window's decor view as that root. unbind
 * clears the target and every bound field, so the activity must not touch these views afterwards.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DZXFActivity_ViewBinding implements Unbinder {
    private DZXFActivity target;

    @UiThread
    public DZXFActivity_ViewBinding(DZXFActivity target) {
        // The decor view holds the whole content layout, so every id inflated by setContentView
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DZXFActivity_ViewBinding(DZXFActivity target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field if the layout lacks the id or
        // the view is of another type.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DZXFActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.et_input = null;
        target.im_del = null;
    }
}
