/*
 * Binds the close icon of XMMAPActivity by its id and clears it again on unbind, which may run
 * only once.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XMMAPActivity_ViewBinding implements Unbinder {
  private XMMAPActivity target;

  @UiThread
  public XMMAPActivity_ViewBinding(XMMAPActivity target) {
    // An activity is bound against its window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XMMAPActivity_ViewBinding(XMMAPActivity target, View source) {
    this.target = target;

    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XMMAPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_del = null;
  }
}
