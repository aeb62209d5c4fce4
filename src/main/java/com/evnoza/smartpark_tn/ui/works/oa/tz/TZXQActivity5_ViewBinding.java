/*
 * Binds the annotated fields of TZXQActivity5 to views found by id in the given source view, and
 * releases them in unbind. The one-argument form searches the activity's window decor view, so the
 * activity's layout must already be set. Every lookup is required, so the layout must contain each
 * id with the right type, including tv14 as a TextView and zf2 as a LinearLayout. Otherwise
 * binding throws an exception naming the field. unbind clears the target reference before the
 * fields.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class TZXQActivity5_ViewBinding implements Unbinder {
  /**
   * Keeps the activity until unbind; null afterwards means the fields have been released.
   */
  private TZXQActivity5 target;

  @UiThread
  public TZXQActivity5_ViewBinding(TZXQActivity5 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TZXQActivity5_ViewBinding(TZXQActivity5 target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", LinearLayout.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", LinearLayout.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // zf1 is fetched untyped because its field is a plain View; the other fields are checked
    // against their declared class.
    target.zf1 = Utils.findRequiredView(source, R.id.zf1, "field 'zf1'");
    target.zf2 = Utils.findRequiredViewAsType(source, R.id.zf2, "field 'zf2'", LinearLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", LinearLayout.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TZXQActivity5 target = this.target;
    // Any second call to unbind finds target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.recyclerView = null;
    target.zf1 = null;
    target.zf2 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv_tj = null;
  }
}
