/*
 * Assigns MainActivity's twenty-three view fields, including a map view, from a root view, and
 * unbind releases them. Typed lookups go through findRequiredViewAsType, which throws if an id is
 * missing or the view is of another class. view_zs uses an untyped lookup. Every field set in the
 * constructor is nulled in unbind, so any new binding must be added in both places.
 */
package com.evnoza.smartpark_tn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The map field is found under R.id.bmapView, not an id matching its name, and must be the
    // Baidu map MapView class.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.item_qy = Utils.findRequiredViewAsType(source, R.id.item_qy, "field 'item_qy'", LinearLayout.class);
    target.item_xm = Utils.findRequiredViewAsType(source, R.id.item_xm, "field 'item_xm'", LinearLayout.class);
    target.item_dk = Utils.findRequiredViewAsType(source, R.id.item_dk, "field 'item_dk'", LinearLayout.class);
    // item_dk2 has its own id next to item_dk, and both must be LinearLayouts in the layout.
    target.item_dk2 = Utils.findRequiredViewAsType(source, R.id.item_dk2, "field 'item_dk2'", LinearLayout.class);
    target.item_cf = Utils.findRequiredViewAsType(source, R.id.item_cf, "field 'item_cf'", LinearLayout.class);
    // left_btn and right_btn are LinearLayouts while center_btn is a Button, and each class must
    // match the layout widget.
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", LinearLayout.class);
    target.center_btn = Utils.findRequiredViewAsType(source, R.id.center_btn, "field 'center_btn'", Button.class);
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", LinearLayout.class);
    target.position_current = Utils.findRequiredViewAsType(source, R.id.position_current, "field 'position_current'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
    target.home_search_text = Utils.findRequiredViewAsType(source, R.id.home_search_text, "field 'home_search_text'", TextView.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // tv33 sits between tv3 and tv4 under its own id and must be a TextView.
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_dt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'tv_dt'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    // findRequiredView only checks that the id exists, so view_zs accepts any View subclass.
    target.view_zs = Utils.findRequiredView(source, R.id.view_zs, "field 'view_zs'");
    // im_search_back must be an ImageView with id im_search_back, or binding throws.
    target.im_search_back = Utils.findRequiredViewAsType(source, R.id.im_search_back, "field 'im_search_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The stored target is cleared on the first unbind, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty-three fields set in the constructor, so the activity no longer keeps its
    // views after unbinding.
    target.mMapView = null;
    target.item_qy = null;
    target.item_xm = null;
    target.item_dk = null;
    target.item_dk2 = null;
    target.item_cf = null;
    target.left_btn = null;
    target.center_btn = null;
    target.right_btn = null;
    target.position_current = null;
    target.ll_search = null;
    target.user_icon = null;
    target.home_search_text = null;
    target.im_del = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv33 = null;
    target.tv4 = null;
    target.tv_dt = null;
    target.tv_wx = null;
    target.view_zs = null;
    target.im_search_back = null;
  }
}
