/*
 * Links the activity's @BindView fields to views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the root and delegates to the
 * two-argument one, which looks up each id under that root and assigns it to the matching field.
 * unbind then nulls those same fields. Field names and types here must match the declarations in
 * QYSQXQActivity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.MyListView;

public class QYSQXQActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private QYSQXQActivity target;

    @UiThread
    public QYSQXQActivity_ViewBinding(QYSQXQActivity target) {
        // The decor view is the top of the activity's window, so every view set by setContentView
        // is found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QYSQXQActivity_ViewBinding(QYSQXQActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name appears in that error message.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.qy1 = Utils.findRequiredViewAsType(source, R.id.qy1, "field 'qy1'", TextView.class);
        target.qy2 = Utils.findRequiredViewAsType(source, R.id.qy2, "field 'qy2'", TextView.class);
        target.qy3 = Utils.findRequiredViewAsType(source, R.id.qy3, "field 'qy3'", TextView.class);

        target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", MyListView.class);
        target.ll_nodata1 = Utils.findRequiredViewAsType(source, R.id.ll_nodata1, "field 'll_nodata1'", LinearLayout.class);

        target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", MyListView.class);
        target.ll_nodata2 = Utils.findRequiredViewAsType(source, R.id.ll_nodata2, "field 'll_nodata2'", LinearLayout.class);

        target.listview3 = Utils.findRequiredViewAsType(source, R.id.listview3, "field 'listview3'", MyListView.class);
        target.ll_nodata3 = Utils.findRequiredViewAsType(source, R.id.ll_nodata3, "field 'll_nodata3'", LinearLayout.class);

        target.listview4 = Utils.findRequiredViewAsType(source, R.id.listview4, "field 'listview4'", MyListView.class);
        target.ll_nodata4 = Utils.findRequiredViewAsType(source, R.id.ll_nodata4, "field 'll_nodata4'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QYSQXQActivity target = this.target;
        // A second unbind ends here, because the reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later unbind call fails at the
        // check above.
        this.target = null;

        // Nulling the fields means the activity no longer holds references to its views after
        // unbind.
        target.rl_back = null;
        target.tv_title = null;

        target.qy1 = null;
        target.qy2 = null;
        target.qy3 = null;

        target.listview1 = null;
        target.ll_nodata1 = null;

        target.listview2 = null;
        target.ll_nodata2 = null;

        target.listview3 = null;
        target.ll_nodata3 = null;

        target.listview4 = null;
        target.ll_nodata4 = null;
    }
}
