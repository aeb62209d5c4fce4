/*
 * Butter Knife binding for DZZJGXQActivity: the constructor looks up the back button, title, seven
 * text fields and the RecyclerView by id under the given root and assigns them to the activity's
 * fields, and unbind sets them back to null. ButterKnife.bind(this) in onCreate creates it after
 * setContentView, so each id must exist in activity_dzzjg_detail.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class DZZJGXQActivity_ViewBinding implements Unbinder {
  private DZZJGXQActivity target;

  @UiThread
  public DZZJGXQActivity_ViewBinding(DZZJGXQActivity target) {
    // Uses the window's decor view as root, which contains everything set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DZZJGXQActivity_ViewBinding(DZZJGXQActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the quoted field if the id is missing or the
    // view has another type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DZZJGXQActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.recyclerView = null;
  }
}
