/*
 * Binds the nine views that ZYGZBActivity fills in to their layout ids, and nulls them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root it is given. Each lookup is required, so a missing id or a view of the
 * wrong class fails at bind time instead of leaving a null field. unbind may run only once: it
 * drops the target reference first, then clears every field, and a second call throws.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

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

public class ZYGZBActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind reads a null here as proof that the bindings were
     * already cleared.
     */
    private ZYGZBActivity target;

    @UiThread
    public ZYGZBActivity_ViewBinding(ZYGZBActivity target) {
        // The decor view is the root of the whole window, so any id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYGZBActivity_ViewBinding(ZYGZBActivity target, View source) {
        this.target = target;

        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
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
        ZYGZBActivity target = this.target;
        // The check comes before any field is touched, so a repeated unbind leaves the activity
        // unchanged.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_search = null;
        target.tv_cz = null;
        target.rl_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.et_input = null;
        target.im_del = null;
    }
}
