/*
 * Fills SFXQActivity's five bound view fields from the inflated layout and clears them again in
 * unbind. Each lookup goes through findRequiredViewAsType, which throws when the id is absent or
 * the view has another type. The default constructor searches the activity's decor view. The
 * target field is the only state kept, and unbind can run once.
 */
package com.evnoza.smartpark_tn.ui.works.sf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SFXQActivity_ViewBinding implements Unbinder {
  private SFXQActivity target;

  @UiThread
  public SFXQActivity_ViewBinding(SFXQActivity target) {
    // The decor view holds the layout set by setContentView, so that call must come before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SFXQActivity_ViewBinding(SFXQActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The WebView must exist in activity_web under this id, or binding throws here.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFXQActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    // Only the reference is dropped here; the WebView itself is not destroyed.
    target.web = null;
    target.refreshLayout = null;
    target.ll_nodata = null;
  }
}
