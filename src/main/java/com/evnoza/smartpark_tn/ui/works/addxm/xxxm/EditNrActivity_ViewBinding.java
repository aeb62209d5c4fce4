/*
 * Holds the view lookups for EditNrActivity: the constructor finds et5, tv_qd and im_del in the
 * given root view and assigns them to the activity's fields. unbind clears those fields again and
 * may run only once per binding.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class EditNrActivity_ViewBinding implements Unbinder {
  private EditNrActivity target;

  @UiThread
  public EditNrActivity_ViewBinding(EditNrActivity target) {
    // With no root given, the window's decor view is used, so all three ids must exist in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNrActivity_ViewBinding(EditNrActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has a different view type, so layout
    // changes must keep these three ids and types.
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    target.tv_qd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tv_qd'", TextView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNrActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et5 = null;
    target.tv_qd = null;
    target.im_del = null;
  }
}
