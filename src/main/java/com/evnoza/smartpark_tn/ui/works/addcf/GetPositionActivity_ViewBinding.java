/*
 * Connects the views in GetPositionActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the activity's decor view; each lookup uses a required-view
 * helper with a field description for error messages. unbind sets every field to null and throws
 * IllegalStateException if called a second time, since the target reference is cleared on the
 * first call.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.R;

public class GetPositionActivity_ViewBinding implements Unbinder {
  private GetPositionActivity target;

  @UiThread
  public GetPositionActivity_ViewBinding(GetPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPositionActivity_ViewBinding(GetPositionActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_dt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPositionActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.mMapView = null;
    target.tv_dt = null;
    target.tv_wx = null;
  }
}
