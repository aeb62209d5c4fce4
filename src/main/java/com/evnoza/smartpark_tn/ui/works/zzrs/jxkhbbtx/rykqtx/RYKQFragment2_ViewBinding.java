/*
 * Butter Knife binder that fills RYKQFragment2's view fields from an inflated layout and later
 * empties them. The constructor finds each id under the source view and casts it to the field's
 * type. unbind reverses this and may run only once per binder.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class RYKQFragment2_ViewBinding implements Unbinder {
  private RYKQFragment2 target;

  @UiThread
  public RYKQFragment2_ViewBinding(RYKQFragment2 target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the layout or has another view type,
    // Butter Knife throws and the quoted field name appears in the message.
    target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RYKQFragment2 target = this.target;
    // The target reference is dropped by the first unbind, so a second call fails here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_table = null;
    target.tv_add = null;
    target.bc = null;
    target.tj = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.ll_content = null;
    target.ll_nodata = null;
  }
}
