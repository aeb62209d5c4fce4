/*
 * Binds the detail screen's views by id and clears them again on unbind. The one-argument
 * constructor looks views up in the activity window's decor view. findRequiredViewAsType fails
 * when an id is missing or the view has another type, and its message names the field. unbind may
 * run only once per binding.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.evnoza.smartpark_tn.R;

public class JXKHKFDZXQActivity_ViewBinding implements Unbinder {
  private JXKHKFDZXQActivity target;

  @UiThread
  public JXKHKFDZXQActivity_ViewBinding(JXKHKFDZXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JXKHKFDZXQActivity_ViewBinding(JXKHKFDZXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JXKHKFDZXQActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.table = null;
  }
}
