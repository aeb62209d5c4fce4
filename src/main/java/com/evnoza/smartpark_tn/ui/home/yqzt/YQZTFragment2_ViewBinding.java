/*
 * Binds the fragment's five view fields from the inflated layout and clears them again. The
 * constructor looks each view up by id and casts it to the field's type, failing if one is
 * missing. unbind nulls the same fields and may run only once.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YQZTFragment2_ViewBinding implements Unbinder {
  /**
   * Set from binding until unbind; null means the bindings are already cleared.
   */
  private YQZTFragment2 target;

  @UiThread
  public YQZTFragment2_ViewBinding(YQZTFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQZTFragment2 target = this.target;
    // A second unbind finds the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
