/*
 * Assigns TreeActivity1's three @BindView fields from the views with matching ids under a root
 * view. It keeps the activity so unbind can set those fields back to null. A missing view or a
 * view of the wrong type fails during construction.
 */
package com.evnoza.smartpark_tn.views.treelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class TreeActivity1_ViewBinding implements Unbinder {
  private TreeActivity1 target;

  @UiThread
  public TreeActivity1_ViewBinding(TreeActivity1 target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeActivity1_ViewBinding(TreeActivity1 target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_qd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tv_qd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeActivity1 target = this.target;
    // Clearing target first is what makes a second unbind call throw IllegalStateException instead
    // of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv_qd = null;
  }
}
