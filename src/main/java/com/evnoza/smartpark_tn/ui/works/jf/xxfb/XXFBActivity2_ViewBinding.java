/*
 * Connects the eight view fields of XXFBActivity2 to views in its layout and releases them again.
 * The one-argument constructor searches the activity window's decor view and hands it to the
 * two-argument constructor. That constructor looks up each id and stores the cast view in the
 * matching field. ButterKnife's findRequiredViewAsType fails at bind time when an id is missing or
 * the view has another type. unbind may run only once; after it, the activity no longer holds the
 * views.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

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

public class XXFBActivity2_ViewBinding implements Unbinder {
  private XXFBActivity2 target;

  @UiThread
  public XXFBActivity2_ViewBinding(XXFBActivity2 target) {
    // Searches from the decor view so that every view placed by setContentView can be found, which
    // means the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XXFBActivity2_ViewBinding(XXFBActivity2 target, View source) {
    this.target = target;

    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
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
    XXFBActivity2 target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
  }
}
