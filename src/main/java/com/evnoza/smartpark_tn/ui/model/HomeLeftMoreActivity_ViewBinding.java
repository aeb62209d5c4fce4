/*
 * ButterKnife binding that looks up four views of HomeLeftMoreActivity by id and stores them in
 * its fields, then clears them on unbind. The one-argument constructor searches from the window's
 * decor view, so setContentView must have run first.
 */
package com.evnoza.smartpark_tn.ui.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class HomeLeftMoreActivity_ViewBinding implements Unbinder {
  private HomeLeftMoreActivity target;

  @UiThread
  public HomeLeftMoreActivity_ViewBinding(HomeLeftMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLeftMoreActivity_ViewBinding(HomeLeftMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another type, so the layout must
    // hold all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLeftMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_title2 = null;
  }
}
