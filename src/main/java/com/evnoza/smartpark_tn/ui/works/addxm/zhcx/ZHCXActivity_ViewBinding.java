/*
 * Fills the activity's seven annotated view fields by finding each id under a root view and
 * casting it to the field's type, and sets them back to null on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.zhcx;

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

public class ZHCXActivity_ViewBinding implements Unbinder {
    private ZHCXActivity target;

    @UiThread
    public ZHCXActivity_ViewBinding(ZHCXActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZHCXActivity_ViewBinding(ZHCXActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message, instead of leaving a null field.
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
        ZHCXActivity target = this.target;
        // A second unbind throws, since the first one clears target before nulling the fields.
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
