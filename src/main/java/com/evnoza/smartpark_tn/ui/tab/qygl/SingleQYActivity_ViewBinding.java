/*
 * Connects the list screen's seven views to fields of SingleQYActivity. The constructor looks each
 * one up by id under a root view, requiring it to exist with the expected type, and unbind sets
 * them all back to null. The stored target shows whether the binding is still live.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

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

public class SingleQYActivity_ViewBinding implements Unbinder {
  private SingleQYActivity target;

  @UiThread
  public SingleQYActivity_ViewBinding(SingleQYActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleQYActivity_ViewBinding(SingleQYActivity target, View source) {
    this.target = target;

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
    SingleQYActivity target = this.target;
    // Only one unbind is allowed per binding: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
