/*
 * Fills the fragment's eight annotated view fields from the inflated layout and nulls them again
 * on unbind. ButterKnife.bind in onCreateView runs this constructor, so every field is set before
 * initView or the click handlers use it.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class GJScanFragment7_ViewBinding implements Unbinder {
  private GJScanFragment7 target;

  @UiThread
  public GJScanFragment7_ViewBinding(GJScanFragment7 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing one of these ids fails at bind time. The quoted text names the field in that error.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // The layout id num is stored in the field numTol.
    target.numTol = Utils.findRequiredViewAsType(source, R.id.num, "field 'numTol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJScanFragment7 target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the fragment holds no views after unbind.
    target.ll_1 = null;
    target.ll_2 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.title_name = null;
    target.numTol = null;
  }
}
