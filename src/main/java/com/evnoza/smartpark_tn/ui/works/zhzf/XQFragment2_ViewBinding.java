/*
 * ButterKnife view binder for XQFragment2. Its constructor finds the fourteen views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind sets them back to null.
 * ButterKnife.bind constructs it, before initView touches any header, list or text view.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XQFragment2_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, and that null marks a binder already used up.
   */
  private XQFragment2 target;

  @UiThread
  public XQFragment2_ViewBinding(XQFragment2 target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here with the quoted field name, before any
    // click listener is attached.
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // dv5 is requested as an ImageView, so the layout's dv5 view must be an ImageView or a
    // subclass.
    target.dv5 = Utils.findRequiredViewAsType(source, R.id.dv5, "field 'dv5'", ImageView.class);
    target.tab5_1 = Utils.findRequiredViewAsType(source, R.id.tab5_1, "field 'tab5_1'", RelativeLayout.class);
    target.tab5_2 = Utils.findRequiredViewAsType(source, R.id.tab5_2, "field 'tab5_2'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XQFragment2 target = this.target;
    // Unbind works once; calling it again throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.rl_5 = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.dv5 = null;
    target.tab5_1 = null;
    target.tab5_2 = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
