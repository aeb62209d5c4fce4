/*
 * Binds XMGLXQFragment2's ListView and empty-state layout from the root that
 * ButterKnife.bind(this, view) receives in onCreateView. unbind later nulls both fields, and a
 * second unbind throws.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XMGLXQFragment2_ViewBinding implements Unbinder {
    private XMGLXQFragment2 target;

    @UiThread
    public XMGLXQFragment2_ViewBinding(XMGLXQFragment2 target, View source) {
        this.target = target;

        // Both lookups throw IllegalStateException if the id is missing or holds another view
        // type, so layout_xmgl_detail2 must contain both ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XMGLXQFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ll_nodata = null;
    }
}
