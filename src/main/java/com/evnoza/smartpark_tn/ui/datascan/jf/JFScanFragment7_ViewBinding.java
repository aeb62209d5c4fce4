/*
 * Wires the views of the JFScanFragment7 layout into the fragment's fields, and later clears them.
 * The constructor looks up each id under the given root view and casts it to the widget type of
 * the matching field. unbind may run only once after that; it nulls the same fields so the
 * fragment stops holding the views.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class JFScanFragment7_ViewBinding implements Unbinder {
  private JFScanFragment7 target;

  @UiThread
  public JFScanFragment7_ViewBinding(JFScanFragment7 target, View source) {
    this.target = target;

    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // The layout id num fills the field numTol. The quoted text is the field name that the lookup
    // reports if the view is missing or has another type.
    target.numTol = Utils.findRequiredViewAsType(source, R.id.num, "field 'numTol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanFragment7 target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
