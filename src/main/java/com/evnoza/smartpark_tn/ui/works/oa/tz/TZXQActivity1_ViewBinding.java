/*
 * Binds each view field of TZXQActivity1 to the view with the matching id under a root view, and
 * clears all of them again on unbind. Each findRequiredView call throws with a message naming the
 * field when its id is missing from the layout, or when the view there is not of the expected
 * type.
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

public class TZXQActivity1_ViewBinding implements Unbinder {
  private TZXQActivity1 target;

  @UiThread
  public TZXQActivity1_ViewBinding(TZXQActivity1 target) {
    // Uses the window's decor view as root, so every id in the content set by setContentView is
    // reachable; setContentView must therefore run before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TZXQActivity1_ViewBinding(TZXQActivity1 target, View source) {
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
    // zf1 is fetched without a type check because its field is declared as a plain View.
    target.zf1 = Utils.findRequiredView(source, R.id.zf1, "field 'zf1'");
    target.zf2 = Utils.findRequiredViewAsType(source, R.id.zf2, "field 'zf2'", LinearLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", LinearLayout.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.cyzzf_key_read = Utils.findRequiredViewAsType(source, R.id.cyzzf_key_read, "field 'cyzzf_key_read'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TZXQActivity1 target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so code running after
    // unbind must not use them.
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
    target.cyzzf_key_read = null;
  }
}
