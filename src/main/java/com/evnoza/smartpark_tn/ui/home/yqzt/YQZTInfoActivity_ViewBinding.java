/*
 * Binds the close icon and title text of the details activity to its fields and clears them on
 * unbind.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class YQZTInfoActivity_ViewBinding implements Unbinder {
  private YQZTInfoActivity target;

  @UiThread
  public YQZTInfoActivity_ViewBinding(YQZTInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YQZTInfoActivity_ViewBinding(YQZTInfoActivity target, View source) {
    this.target = target;

    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTInfoActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_del = null;
    target.tv_title_name = null;
  }
}
