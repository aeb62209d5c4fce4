/*
 * Fills the view fields of LXRActivity2 from its layout and clears them again. Each field is
 * looked up by id with Utils.findRequiredViewAsType, which throws, with the field named in the
 * message, when the view is missing or has another type. Every id listed must therefore exist in
 * the layout the activity sets. unbind nulls the same fields and may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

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

public class LXRActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private LXRActivity2 target;

    @UiThread
    public LXRActivity2_ViewBinding(LXRActivity2 target) {
        // Searches the window's decor view, so it must run after setContentView, as
        // ButterKnife.bind does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LXRActivity2_ViewBinding(LXRActivity2 target, View source) {
        this.target = target;

        // The layout activity_refresh_search_txl must contain every id looked up below, or
        // construction fails at the first missing one.
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
        target.selectnum = Utils.findRequiredViewAsType(source, R.id.selectnum, "field 'selectnum'", TextView.class);
        target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LXRActivity2 target = this.target;
        // Clearing target before nulling the fields makes a second unbind fail here instead of
        // running twice.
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
        target.selectnum = null;
        target.submit_btn = null;
    }
}
