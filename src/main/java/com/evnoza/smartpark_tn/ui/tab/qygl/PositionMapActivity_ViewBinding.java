/*
 * Binds PositionMapActivity's back button, title, map view and two map-type labels, then clears
 * them on unbind. The window decor view is the default root, and a missing view or one of the
 * wrong type throws during construction.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.R;

public class PositionMapActivity_ViewBinding implements Unbinder {
  private PositionMapActivity target;

  @UiThread
  public PositionMapActivity_ViewBinding(PositionMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionMapActivity_ViewBinding(PositionMapActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field is mMapView but its id is bmapView; the lookup goes by id, so renaming the field
    // alone does not change which view is found.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_dt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionMapActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.mMapView = null;
    target.tv_dt = null;
    target.tv_wx = null;
  }
}
