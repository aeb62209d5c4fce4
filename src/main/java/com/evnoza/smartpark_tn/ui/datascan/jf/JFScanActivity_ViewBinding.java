/*
 * Connects JFScanActivity's title, back button and eight indicator image views to their layout
 * ids, and sets them back to null on unbind. findRequiredViewAsType throws if an id is missing or
 * the view has the wrong type, so all ten ids must exist in the layout. The ViewPager is not bound
 * here; the activity finds it itself.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class JFScanActivity_ViewBinding implements Unbinder {
  private JFScanActivity target;

  @UiThread
  public JFScanActivity_ViewBinding(JFScanActivity target) {
    // Searches the window's decor view, so it must run after setContentView, as onCreate does by
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFScanActivity_ViewBinding(JFScanActivity target, View source) {
    this.target = target;

    // The type passed to each lookup must match the field's declared type, or the lookup throws.
    // For example, rl_back must be a RelativeLayout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFScanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of setting fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
  }
}
