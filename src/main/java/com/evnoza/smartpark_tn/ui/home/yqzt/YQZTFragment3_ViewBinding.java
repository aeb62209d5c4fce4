/*
 * Copies each bound view of the fragment's inflated layout into its fields when built, and sets
 * them back to null on unbind.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YQZTFragment3_ViewBinding implements Unbinder {
  private YQZTFragment3 target;

  @UiThread
  public YQZTFragment3_ViewBinding(YQZTFragment3 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTFragment3 target = this.target;
    // A second unbind is refused rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding cannot be used again.
    this.target = null;

    // After this the fragment holds no references to the old views.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
    target.name1 = null;
    target.name2 = null;
  }
}
