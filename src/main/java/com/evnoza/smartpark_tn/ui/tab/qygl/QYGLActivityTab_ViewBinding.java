/*
 * Binds the QYGLActivityTab views to their fields and clears them again. Lookups run from the
 * window decor view unless another root is passed. Every view must exist with the stated type, or
 * construction throws with the field name in the message. unbind nulls all eighteen fields and
 * drops target, so calling it a second time throws IllegalStateException.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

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

public class QYGLActivityTab_ViewBinding implements Unbinder {
  private QYGLActivityTab target;

  @UiThread
  public QYGLActivityTab_ViewBinding(QYGLActivityTab target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QYGLActivityTab_ViewBinding(QYGLActivityTab target, View source) {
    this.target = target;

    // The tab rows, selection markers and labels are bound in the order 1 to 5, with field rl_n
    // taking id rl_n, and likewise for im_ and tv_.
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", LinearLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", LinearLayout.class);
    target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", LinearLayout.class);
    target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.im_3 = Utils.findRequiredViewAsType(source, R.id.im_3, "field 'im_3'", ImageView.class);
    target.im_4 = Utils.findRequiredViewAsType(source, R.id.im_4, "field 'im_4'", ImageView.class);
    target.im_5 = Utils.findRequiredViewAsType(source, R.id.im_5, "field 'im_5'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    // The container into which QYGLActivityTab adds its tab fragments; it and the title bar views
    // are bound last.
    target.framelayout_main = Utils.findRequiredViewAsType(source, R.id.framelayout_main, "field 'framelayout_main'", FrameLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QYGLActivityTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order here mirrors the binding order. A field added to the constructor also needs
    // clearing here, or the activity keeps holding that view after unbind.
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.rl_5 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_3 = null;
    target.im_4 = null;
    target.im_5 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.framelayout_main = null;
    target.rl_back = null;
    target.tv_title = null;
  }
}
