/*
 * Connects the activity's annotated view fields to the views of its layout and later releases
 * them. The one-argument constructor searches from the window's decor view, so it can only run
 * after the content view is set. Each lookup throws if the id is missing or the view has the wrong
 * type, and the message names the field. unbind clears the target reference and every field, and a
 * second call throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class MBGZJHFGLDSHXQActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private MBGZJHFGLDSHXQActivity target;

  @UiThread
  public MBGZJHFGLDSHXQActivity_ViewBinding(MBGZJHFGLDSHXQActivity target) {
    // Delegates with the decor view, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MBGZJHFGLDSHXQActivity_ViewBinding(MBGZJHFGLDSHXQActivity target,
      View source) {
    this.target = target;

    // Each type here must match the field's declaration: tv88 and tv111 are looked up as EditText,
    // so the layout must use editable views for those ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", EditText.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", EditText.class);
    target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
    target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MBGZJHFGLDSHXQActivity target = this.target;
    // Rejects a second unbind instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used, for example by a
    // network callback that arrives late.
    target.tv_title = null;
    target.rl_back = null;
    target.ll_table = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv88 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv111 = null;
    target.ll_yy1 = null;
    target.ll_yy2 = null;
    target.tj = null;
  }
}
