/*
 * Binds MsgFragment33's seven view fields by id when constructed and nulls them again in unbind,
 * in the ButterKnife Unbinder pattern that ButterKnife.bind in the fragment relies on.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class MsgFragment33_ViewBinding implements Unbinder {
    private MsgFragment33 target;

    @UiThread
    public MsgFragment33_ViewBinding(MsgFragment33 target, View source) {
        this.target = target;

        // ButterKnife fails here if the layout lacks the id or the view is not of the given class,
        // and it uses the quoted field name in that error.
        target.tv_sjf = Utils.findRequiredViewAsType(source, R.id.tv_sjf, "field 'tv_sjf'", TextView.class);
        target.tv_bt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tv_bt'", EditText.class);
        target.tv_nr = Utils.findRequiredViewAsType(source, R.id.tv_nr, "field 'tv_nr'", EditText.class);
        target.tv_fs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tv_fs'", TextView.class);

        target.tv_hysj = Utils.findRequiredViewAsType(source, R.id.tv_hysj, "field 'tv_hysj'", TextView.class);
        target.tv_hykssj = Utils.findRequiredViewAsType(source, R.id.tv_hykssj, "field 'tv_hykssj'", TextView.class);
        target.tv_hyzc = Utils.findRequiredViewAsType(source, R.id.tv_hyzc, "field 'tv_hyzc'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgFragment33 target = this.target;
        // Unbinding is allowed once: target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Dropping the view references lets the views be collected once the fragment's view is
        // gone.
        target.tv_sjf = null;
        target.tv_bt = null;
        target.tv_nr = null;
        target.tv_fs = null;

        target.tv_hysj = null;
        target.tv_hykssj = null;
        target.tv_hyzc = null;
    }
}
