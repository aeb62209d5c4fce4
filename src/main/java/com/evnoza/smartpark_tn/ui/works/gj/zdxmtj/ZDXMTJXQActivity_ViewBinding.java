/*
 * Binds the back button and the title of ZDXMTJXQActivity from a view tree into its fields and
 * clears them on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDXMTJXQActivity_ViewBinding implements Unbinder {
  private ZDXMTJXQActivity target;

  @UiThread
  public ZDXMTJXQActivity_ViewBinding(ZDXMTJXQActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZDXMTJXQActivity_ViewBinding(ZDXMTJXQActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDXMTJXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind a second time throws, because the first call cleared target.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
  }
}
