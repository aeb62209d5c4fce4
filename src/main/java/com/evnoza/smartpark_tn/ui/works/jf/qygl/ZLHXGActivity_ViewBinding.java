/*
 * Fills ZLHXGActivity's six view fields from the views carrying the same ids, and releases them on
 * unbind. Both constructors end in the two-argument form, which assigns every field. unbind clears
 * the stored target before nulling the fields, so each binding can be released only once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZLHXGActivity_ViewBinding implements Unbinder {
  private ZLHXGActivity target;

  @UiThread
  public ZLHXGActivity_ViewBinding(ZLHXGActivity target) {
    // The decor view is the root here, so every id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZLHXGActivity_ViewBinding(ZLHXGActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, and the error text names the
    // field involved.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZLHXGActivity target = this.target;
    // A repeated unbind is rejected rather than ignored, since target is cleared on the first
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv0 = null;
    target.tv1 = null;
    target.sc = null;
    target.tv_tj = null;
  }
}
