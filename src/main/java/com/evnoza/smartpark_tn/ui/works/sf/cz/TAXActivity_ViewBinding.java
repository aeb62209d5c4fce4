/*
 * Connects TAXActivity's bound view fields to the views in its layout and disconnects them again.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * form searches any given root. ButterKnife.bind(this) in TAXActivity.onCreate creates this
 * binding after setContentView, so the layout's views exist when they are looked up.
 */
package com.evnoza.smartpark_tn.ui.works.sf.cz;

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

public class TAXActivity_ViewBinding implements Unbinder {
    private TAXActivity target;

    @UiThread
    public TAXActivity_ViewBinding(TAXActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TAXActivity_ViewBinding(TAXActivity target, View source) {
        this.target = target;

        // Each lookup requires the ID to be present with the given type; the quoted field name
        // only labels the exception thrown when it is not.
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clears every field so the activity no longer holds its views; the binding can be cleared
        // only once, and a second call throws IllegalStateException.
        TAXActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_search = null;
        target.rl_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_nodata = null;
    }
}
