/*
 * Binds the title, the back layout and the eight indicator images of GJScanActivity, and clears
 * them on unbind. The one-argument constructor searches from the window's decor view, so it must
 * run after setContentView. The two-argument form accepts any root view.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class GJScanActivity_ViewBinding implements Unbinder {
  private GJScanActivity target;

  @UiThread
  public GJScanActivity_ViewBinding(GJScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJScanActivity_ViewBinding(GJScanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class. vp_pager is not
    // bound here, because GJScanActivity looks it up itself.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJScanActivity target = this.target;
    // Unbind works only once: target is cleared before the fields, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.tv_title = null;
    target.rl_back = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
  }
}
