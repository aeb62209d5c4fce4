/*
 * Butter Knife view binding for the detail screen. It finds the back button, the title and five
 * text views by id and stores them in GZRBXQActivity's fields, and unbind sets them back to null.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class GZRBXQActivity_ViewBinding implements Unbinder {
  private GZRBXQActivity target;

  @UiThread
  public GZRBXQActivity_ViewBinding(GZRBXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZRBXQActivity_ViewBinding(GZRBXQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZRBXQActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
  }
}
