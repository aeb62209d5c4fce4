/*
 * Connects the twelve annotated fields of BGSFragment3 to views in its inflated layout and later
 * releases them. The constructor resolves each id under the source view and assigns it with the
 * declared type, while unbind nulls every field and the stored target, so the fragment holds no
 * views after unbinding.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class BGSFragment3_ViewBinding implements Unbinder {
    private BGSFragment3 target;

    @UiThread
    public BGSFragment3_ViewBinding(BGSFragment3 target, View source) {
        this.target = target;

        // A missing id or a mismatched type makes the lookup throw with the quoted field name.
        // tv2, tv10, tv11 and tv_tj are taken as TextView and the other text fields as EditText,
        // matching the field types in BGSFragment3.
        target.tv000 = Utils.findRequiredViewAsType(source, R.id.tv000, "field 'tv000'", EditText.class);
        target.tv00 = Utils.findRequiredViewAsType(source, R.id.tv00, "field 'tv00'", EditText.class);
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", EditText.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", EditText.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", EditText.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BGSFragment3 target = this.target;
        // Calling unbind a second time throws here, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv000 = null;
        target.tv00 = null;
        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv_tj = null;
        target.recyclerView = null;
    }
}
