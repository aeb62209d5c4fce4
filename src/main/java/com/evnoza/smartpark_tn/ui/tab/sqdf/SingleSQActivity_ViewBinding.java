/*
 * Connects each annotated view field of SingleSQActivity to the view with the matching id and
 * nulls those fields on unbind. Binding fills the fields all at once, and unbinding clears them so
 * the activity no longer references its views. A repeated unbind call is refused.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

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

public class SingleSQActivity_ViewBinding implements Unbinder {
  private SingleSQActivity target;

  @UiThread
  public SingleSQActivity_ViewBinding(SingleSQActivity target) {
    // With no source view given, the lookups run inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSQActivity_ViewBinding(SingleSQActivity target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException naming the quoted field when the id is absent or the
    // view has another type.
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
    SingleSQActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later unbind reaches the check above.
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
