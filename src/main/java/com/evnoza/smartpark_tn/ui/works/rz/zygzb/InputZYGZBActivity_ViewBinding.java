/*
 * Connects InputZYGZBActivity's view fields to the views in its layout and later releases them. A
 * constructor looks up each id under a source view, checks its type and assigns it to the
 * activity's field. unbind clears those fields and the stored target, and it may run only once.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class InputZYGZBActivity_ViewBinding implements Unbinder {
  private InputZYGZBActivity target;

  @UiThread
  public InputZYGZBActivity_ViewBinding(InputZYGZBActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, as the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputZYGZBActivity_ViewBinding(InputZYGZBActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view is not the
    // given class. The quoted field name is used in that error.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextView.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", TextView.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", TextView.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", TextView.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputZYGZBActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv_cancle = null;
    target.tv_ok = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.et8 = null;
    target.et9 = null;
  }
}
