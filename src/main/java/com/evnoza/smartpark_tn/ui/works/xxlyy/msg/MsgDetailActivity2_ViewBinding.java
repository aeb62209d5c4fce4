/*
 * Connects MsgDetailActivity2's view fields to the views in a layout and later releases them. The
 * one-argument constructor passes the activity window's decor view to the two-argument one. That
 * constructor resolves each id with Utils.findRequiredViewAsType, which also checks the view's
 * class. unbind clears the stored target before nulling every bound field, so it can run only
 * once.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class MsgDetailActivity2_ViewBinding implements Unbinder {
  private MsgDetailActivity2 target;

  @UiThread
  public MsgDetailActivity2_ViewBinding(MsgDetailActivity2 target) {
    // Because the search starts at the window's decor view, the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailActivity2_ViewBinding(MsgDetailActivity2 target, View source) {
    this.target = target;

    // The quoted field name is passed along so that the error raised for a missing view, or one of
    // another class, names the field.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tv_bt'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets the check above turn any later call into an
    // IllegalStateException.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv_bt = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
  }
}
