/*
 * Looks up the map view, the title, the back button and two text views of GetDKMapActivity in a
 * view tree and stores them in the activity's fields. unbind sets those fields back to null.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.R;

public class GetDKMapActivity_ViewBinding implements Unbinder {
  private GetDKMapActivity target;

  @UiThread
  public GetDKMapActivity_ViewBinding(GetDKMapActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDKMapActivity_ViewBinding(GetDKMapActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // of another class.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_dt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDKMapActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tv_title = null;
    target.rl_back = null;
    target.tv_dt = null;
    target.tv_wx = null;
  }
}
