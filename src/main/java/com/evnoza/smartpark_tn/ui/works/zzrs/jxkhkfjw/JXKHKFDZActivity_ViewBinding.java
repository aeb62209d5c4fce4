/*
 * Looks up the activity's eight annotated views by ID, stores them in its fields, and clears them
 * again on unbind. A missing view, or one of the wrong type, makes the lookup fail with the quoted
 * field name in the error. The layout set by setContentView must therefore contain every ID before
 * binding.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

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

public class JXKHKFDZActivity_ViewBinding implements Unbinder {
    private JXKHKFDZActivity target;

    @UiThread
    public JXKHKFDZActivity_ViewBinding(JXKHKFDZActivity target) {
        // Uses the window's decor view as the search root, so it works only after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JXKHKFDZActivity_ViewBinding(JXKHKFDZActivity target, View source) {
        this.target = target;

        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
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
        JXKHKFDZActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the views; the activity must not touch them
        // after unbind.
        target.rl_search = null;
        target.rl_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
        target.et_input = null;
        target.im_del = null;
    }
}
