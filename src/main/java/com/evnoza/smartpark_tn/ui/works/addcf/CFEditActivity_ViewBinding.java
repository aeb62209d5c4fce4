/*
 * Wires CFEditActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The constructor looks up each field's view under a root view and casts it to the
 * declared type; findRequiredViewAsType fails if an id is absent or has another type. unbind
 * clears the stored target before the fields, so a second call throws instead of clearing twice.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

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

public class CFEditActivity_ViewBinding implements Unbinder {
    private CFEditActivity target;

    @UiThread
    public CFEditActivity_ViewBinding(CFEditActivity target) {
        // Uses the window's decor view as the root, so this must run after setContentView, which
        // is the order in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CFEditActivity_ViewBinding(CFEditActivity target, View source) {
        this.target = target;

        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
        target.search_time1 = Utils.findRequiredViewAsType(source, R.id.search_time1, "field 'search_time1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CFEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null; code that runs after unbind must not
        // read them.
        target.rl_search = null;
        target.rl_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.et_input = null;
        target.im_del = null;
        target.search_time1 = null;
    }
}
