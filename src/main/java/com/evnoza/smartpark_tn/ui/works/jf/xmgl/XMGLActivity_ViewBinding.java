/*
 * Binds XMGLActivity's annotated view fields by looking each id up under a root view and casting
 * it to the field's type, and releases them again in unbind. One binding instance serves a single
 * activity; after unbind it holds no target, and a second unbind throws.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XMGLActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; setting it to null marks the binding as cleared.
   */
  private XMGLActivity target;

  @UiThread
  public XMGLActivity_ViewBinding(XMGLActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // window. setContentView must therefore already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XMGLActivity_ViewBinding(XMGLActivity target, View source) {
    // The target is kept so that unbind can null out the same fields later.
    this.target = target;

    // Each lookup fails right away with an exception naming the field, given in the description
    // string, when the id is missing or the view has a different type. A broken layout is
    // therefore reported at bind time rather than as a later null pointer.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.ll_6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll_6'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.im_3 = Utils.findRequiredViewAsType(source, R.id.im_3, "field 'im_3'", ImageView.class);
    target.im_4 = Utils.findRequiredViewAsType(source, R.id.im_4, "field 'im_4'", ImageView.class);
    target.im_5 = Utils.findRequiredViewAsType(source, R.id.im_5, "field 'im_5'", ImageView.class);
    target.im_6 = Utils.findRequiredViewAsType(source, R.id.im_6, "field 'im_6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XMGLActivity target = this.target;
    // A second call to unbind reaches here with target already null and fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding releases the activity
    // even while the view fields are being cleared.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; the activity must
    // not touch these fields after unbind.
    target.rl_back = null;
    target.tv_title = null;
    target.rl_search = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.ll_6 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_3 = null;
    target.im_4 = null;
    target.im_5 = null;
    target.im_6 = null;
  }
}
