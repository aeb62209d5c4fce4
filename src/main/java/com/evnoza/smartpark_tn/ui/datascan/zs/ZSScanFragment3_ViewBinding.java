/*
 * Connects each view that a ZSScanFragment3 uses to its field once the fragment's layout exists,
 * and clears those references again later. The constructor runs on the UI thread against the
 * inflated layout root and fills eleven fields. unbind reverses this and may be called only once.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZSScanFragment3_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set in the constructor and set back to null by unbind, which
   * uses that null to detect a second call.
   */
  private ZSScanFragment3 target;

  @UiThread
  public ZSScanFragment3_ViewBinding(ZSScanFragment3 target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts the result to the given class. Butter
    // Knife throws if the id is absent or the view has another type, and the quoted field name
    // goes into that error. A layout change that drops or retypes any of these ids therefore fails
    // here, at bind time, rather than at first use.
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.nz = Utils.findRequiredViewAsType(source, R.id.nz, "field 'nz'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.im_nz = Utils.findRequiredViewAsType(source, R.id.im_nz, "field 'im_nz'", ImageView.class);
    target.im_wz = Utils.findRequiredViewAsType(source, R.id.im_wz, "field 'im_wz'", ImageView.class);
    target.ll_qqxm = Utils.findRequiredViewAsType(source, R.id.ll_qqxm, "field 'll_qqxm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before its fields are touched, so a second call finds null
    // and throws instead of running again.
    ZSScanFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the released view tree be collected while the fragment object
    // lives on. Fragment code that reads these fields afterward sees null.
    target.tv_year1 = null;
    target.tv_year2 = null;
    target.nz = null;
    target.wz = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_nz = null;
    target.im_wz = null;
    target.ll_qqxm = null;
  }
}
