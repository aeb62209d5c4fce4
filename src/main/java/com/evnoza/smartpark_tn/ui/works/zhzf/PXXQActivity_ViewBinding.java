/*
 * Connects PXXQActivity's annotated view fields to views looked up by id and clears them again.
 * The one-argument constructor searches the activity window's decor view, the two-argument one
 * searches any given root. Each lookup is required, so a layout lacking an id or holding a view of
 * another type makes construction fail with a message naming the field.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class PXXQActivity_ViewBinding implements Unbinder {
  private PXXQActivity target;

  @UiThread
  public PXXQActivity_ViewBinding(PXXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PXXQActivity_ViewBinding(PXXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * May run only once: the target is nulled first, so a second call throws IllegalStateException;
   * afterwards every bound field in the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PXXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.recyclerView = null;
  }
}
