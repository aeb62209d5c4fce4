/*
 * ButterKnife view binding for JXXFActivity: the constructor looks up each annotated view by id in
 * the source view and assigns it to the activity's field, and unbind sets those fields back to
 * null. Each lookup is a required one, so a missing id or a view of the wrong type fails at bind
 * time rather than later as a null field.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JXXFActivity_ViewBinding implements Unbinder {
  private JXXFActivity target;

  @UiThread
  public JXXFActivity_ViewBinding(JXXFActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set, as
    // JXXFActivity does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JXXFActivity_ViewBinding(JXXFActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when this view cannot be
    // found or cast.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JXXFActivity target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the binding no longer holds on to the activity.
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
