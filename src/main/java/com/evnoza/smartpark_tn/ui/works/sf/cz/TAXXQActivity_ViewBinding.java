/*
 * Attaches TAXXQActivity's five view fields to the matching views of its layout and detaches them
 * on unbind. Lookups use the activity's window decor view unless a root view is given.
 * ButterKnife.bind(this) in onCreate creates this binding after setContentView.
 */
package com.evnoza.smartpark_tn.ui.works.sf.cz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TAXXQActivity_ViewBinding implements Unbinder {
    private TAXXQActivity target;

    @UiThread
    public TAXXQActivity_ViewBinding(TAXXQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TAXXQActivity_ViewBinding(TAXXQActivity target, View source) {
        this.target = target;

        // A view that is absent or of another type makes the lookup throw, and the message names
        // the field.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Unbinding twice throws IllegalStateException; after the first call the fields are null,
        // so the activity no longer reaches its views, including the WebView.
        TAXXQActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_title = null;
        target.web = null;
        target.refreshLayout = null;
        target.ll_nodata = null;
    }
}
