/*
 * ButterKnife binding for HomeRightMoreActivity: the constructor looks up its recycler view, back
 * button and two title views by id and assigns them to its fields, and unbind nulls them again.
 * Without a source view the window's decor view is searched, which only works once the content
 * view is set.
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

public class HomeRightMoreActivity_ViewBinding implements Unbinder {
  private HomeRightMoreActivity target;

  @UiThread
  public HomeRightMoreActivity_ViewBinding(HomeRightMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRightMoreActivity_ViewBinding(HomeRightMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRightMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means unbind works only once.
    this.target = null;

    target.recyclerView = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_title2 = null;
  }
}
