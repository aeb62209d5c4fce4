/*
 * Connects the eighteen views of ZSScanFragment5 to its fields: the two year labels, four count
 * labels, four MagicProgressCircle2 rings, two tab rows, two tab markers and four percentage
 * labels. unbind clears them all. The constructor runs on the UI thread against the inflated
 * layout root, and unbind may run only once.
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
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressCircle2;

public class ZSScanFragment5_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Non-null between construction and unbind, and that null state is how a
   * repeated unbind is detected.
   */
  private ZSScanFragment5 target;

  @UiThread
  public ZSScanFragment5_ViewBinding(ZSScanFragment5 target, View source) {
    this.target = target;

    // Every lookup finds the view by id in the source tree and casts it to the named class. Butter
    // Knife throws, quoting the field name, if any id is missing or has another type, so a layout
    // that lacks one of these eighteen views fails as soon as the fragment binds.
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.magicProgressCircle1 = Utils.findRequiredViewAsType(source, R.id.magicProgressCircle1, "field 'magicProgressCircle1'", MagicProgressCircle2.class);
    target.magicProgressCircle2 = Utils.findRequiredViewAsType(source, R.id.magicProgressCircle2, "field 'magicProgressCircle2'", MagicProgressCircle2.class);
    target.magicProgressCircle3 = Utils.findRequiredViewAsType(source, R.id.magicProgressCircle3, "field 'magicProgressCircle3'", MagicProgressCircle2.class);
    target.magicProgressCircle4 = Utils.findRequiredViewAsType(source, R.id.magicProgressCircle4, "field 'magicProgressCircle4'", MagicProgressCircle2.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.n1 = Utils.findRequiredViewAsType(source, R.id.n1, "field 'n1'", TextView.class);
    target.n2 = Utils.findRequiredViewAsType(source, R.id.n2, "field 'n2'", TextView.class);
    target.n3 = Utils.findRequiredViewAsType(source, R.id.n3, "field 'n3'", TextView.class);
    target.n4 = Utils.findRequiredViewAsType(source, R.id.n4, "field 'n4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the target before the field writes makes a second call throw
    // IllegalStateException instead of repeating the work.
    ZSScanFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eighteen fields releases the view tree while the fragment object survives. Code
    // in the fragment that runs after this, such as a late network reply, would find these fields
    // null.
    target.tv_year1 = null;
    target.tv_year2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.magicProgressCircle1 = null;
    target.magicProgressCircle2 = null;
    target.magicProgressCircle3 = null;
    target.magicProgressCircle4 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.n1 = null;
    target.n2 = null;
    target.n3 = null;
    target.n4 = null;
  }
}
