/*
 * Binds the eighteen views that ZYGZBXQActivity marks with @BindView to their layout ids, and
 * nulls them on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument form searches any root passed in. Each lookup is required, so a missing id or a
 * view that is not of the expected class fails during binding instead of later as a null field.
 * unbind may be called once: it clears the target reference first, then every field, and a
 * repeated call throws.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZYGZBXQActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads a null here as a repeated call.
     */
    private ZYGZBXQActivity target;

    @UiThread
    public ZYGZBXQActivity_ViewBinding(ZYGZBXQActivity target) {
        // The window's root view reaches every id inside the content view, so binding has to
        // follow setContentView, which is the order onCreate uses.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYGZBXQActivity_ViewBinding(ZYGZBXQActivity target, View source) {
        this.target = target;

        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.key1 = Utils.findRequiredViewAsType(source, R.id.key1, "field 'key1'", TextView.class);
        target.key2 = Utils.findRequiredViewAsType(source, R.id.key2, "field 'key2'", TextView.class);
        target.key3 = Utils.findRequiredViewAsType(source, R.id.key3, "field 'key3'", TextView.class);
        target.key4 = Utils.findRequiredViewAsType(source, R.id.key4, "field 'key4'", TextView.class);
        target.key5 = Utils.findRequiredViewAsType(source, R.id.key5, "field 'key5'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        // v_5 is bound as a plain View with no class check, because the field is declared as View.
        target.v_5 = Utils.findRequiredView(source, R.id.v_5, "field 'v_5'");
        target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYGZBXQActivity target = this.target;
        // Throwing before any field is nulled leaves the activity untouched on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_search = null;
        target.rl_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.key1 = null;
        target.key2 = null;
        target.key3 = null;
        target.key4 = null;
        target.key5 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.v_5 = null;
        target.ll_5 = null;
    }
}
