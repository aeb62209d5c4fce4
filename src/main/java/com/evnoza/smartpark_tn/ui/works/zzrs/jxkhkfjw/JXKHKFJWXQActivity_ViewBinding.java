/*
 * Fills the six view fields of JXKHKFJWXQActivity and clears them on unbind. The one-argument
 * constructor searches the activity window's decor view, so it works only after setContentView;
 * the two-argument one takes any root.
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

public class JXKHKFJWXQActivity_ViewBinding implements Unbinder {
  private JXKHKFJWXQActivity target;

  @UiThread
  public JXKHKFJWXQActivity_ViewBinding(JXKHKFJWXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JXKHKFJWXQActivity_ViewBinding(JXKHKFJWXQActivity target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from the source or the view has another class, so
    // the layout and these field types must stay in step.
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
    JXKHKFJWXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws rather than running twice.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.table = null;
  }
}
