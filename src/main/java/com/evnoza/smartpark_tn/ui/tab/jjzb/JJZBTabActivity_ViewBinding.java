/*
 * Finds the six views that JJZBTabActivity marks with BindView, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * Each lookup throws an exception naming the field if the id is missing or the view has another
 * type. ButterKnife.bind in onCreate creates this binding, so the fields can be used right after
 * that call.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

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

public class JJZBTabActivity_ViewBinding implements Unbinder {
    private JJZBTabActivity target;

    @UiThread
    public JJZBTabActivity_ViewBinding(JJZBTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJZBTabActivity_ViewBinding(JJZBTabActivity target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JJZBTabActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.tv1 = null;
        target.tv2 = null;
        target.recyclerView = null;
        target.ll_nodata = null;
    }
}
