/*
 * Finds the views JCXQActivity marks with @BindView: the back button, the title, six text fields
 * and the grid. Each is stored in the matching activity field. The one-argument constructor
 * searches the window decor view, so the layout must already be set, as JCXQActivity does before
 * ButterKnife.bind. unbind nulls the same fields and can run only once.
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

public class JCXQActivity_ViewBinding implements Unbinder {
  private JCXQActivity target;

  @UiThread
  public JCXQActivity_ViewBinding(JCXQActivity target) {
    // Passes the window decor view as the search root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JCXQActivity_ViewBinding(JCXQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has a different type, so a layout change
    // must keep these ids and types.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JCXQActivity target = this.target;
    // Guards against a second unbind; the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.recyclerView = null;
  }
}
