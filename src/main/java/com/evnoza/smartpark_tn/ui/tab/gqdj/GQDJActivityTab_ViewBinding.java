/*
 * Connects GQDJActivityTab's view fields to the views in its layout and later releases them. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * fills each field from the given root. unbind nulls every field again and can run only once per
 * binding.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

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

public class GQDJActivityTab_ViewBinding implements Unbinder {
  private GQDJActivityTab target;

  @UiThread
  public GQDJActivityTab_ViewBinding(GQDJActivityTab target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GQDJActivityTab_ViewBinding(GQDJActivityTab target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class;
    // otherwise it throws with the quoted field name in the message, so a layout change that drops
    // a view fails here, at bind time.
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
    GQDJActivityTab target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
