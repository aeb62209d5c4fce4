/*
 * Connects ZLHXGActivity2's six annotated view fields to the views with matching ids, and clears
 * them again on unbind. The constructor looks up each view under a root and assigns it to the
 * field. unbind first drops the target link and then nulls each field, so the activity stops
 * holding the views.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZLHXGActivity2_ViewBinding implements Unbinder {
  private ZLHXGActivity2 target;

  @UiThread
  public ZLHXGActivity2_ViewBinding(ZLHXGActivity2 target) {
    // With no root given, lookups start at the window's decor view, so the content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZLHXGActivity2_ViewBinding(ZLHXGActivity2 target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent or the view has
    // another type, so the layout must contain all six ids.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZLHXGActivity2 target = this.target;
    // A second unbind throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv0 = null;
    target.tv1 = null;
    target.sc = null;
    target.tv_tj = null;
  }
}
