/*
 * Wires XQFragment3's two bound fields to views in the inflated layout and clears them again on
 * unbind.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XQFragment3_ViewBinding implements Unbinder {
  private XQFragment3 target;

  @UiThread
  public XQFragment3_ViewBinding(XQFragment3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so binding stops
    // rather than leaving a field null.
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XQFragment3 target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_1 = null;
    target.recyclerView1 = null;
  }
}
