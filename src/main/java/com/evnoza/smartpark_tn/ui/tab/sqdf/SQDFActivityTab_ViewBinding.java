/*
 * Connects each annotated view field of SQDFActivityTab to the view with the matching id and
 * clears those fields again on unbind. The constructors fill every field at once, and unbind sets
 * them back to null so the activity no longer references its views. A second unbind call is
 * rejected.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class SQDFActivityTab_ViewBinding implements Unbinder {
  private SQDFActivityTab target;

  @UiThread
  public SQDFActivityTab_ViewBinding(SQDFActivityTab target) {
    // With no source view given, the lookups run inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQDFActivityTab_ViewBinding(SQDFActivityTab target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing or the view
    // has another type; the quoted field name appears in that message.
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", LinearLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.framelayout_main = Utils.findRequiredViewAsType(source, R.id.framelayout_main, "field 'framelayout_main'", FrameLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SQDFActivityTab target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.rl_1 = null;
    target.rl_2 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.framelayout_main = null;
    target.rl_back = null;
    target.tv_title = null;
  }
}
