/*
 * Connects JCXZActivity's bound view fields to the views in its layout, and later releases them.
 * Each required id is looked up under the source view and cast to the field's type. A missing view
 * fails with the quoted field name. This binding has no sc field. unbind clears the target first,
 * so a second call throws IllegalStateException, and then nulls every bound field.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class JCXZActivity_ViewBinding implements Unbinder {
  private JCXZActivity target;

  @UiThread
  public JCXZActivity_ViewBinding(JCXZActivity target) {
    // Uses the window's decor view, so it must run after setContentView or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JCXZActivity_ViewBinding(JCXZActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JCXZActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv_qx = null;
    target.bc = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.recyclerView = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
  }
}
