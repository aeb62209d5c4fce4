/*
 * Fills and clears JDXQActivity's three view fields. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root it is given. Each
 * lookup fails when the id is missing or the view has a different type. unbind nulls the fields
 * and may be called only once per binding.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class JDXQActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private JDXQActivity target;

  @UiThread
  public JDXQActivity_ViewBinding(JDXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDXQActivity_ViewBinding(JDXQActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the error raised when the id is absent or the
    // view has the wrong type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDXQActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.recyclerView = null;
  }
}
