/*
 * Connects each annotated field of TZXQActivity55 to the view with the matching id, and clears the
 * fields again on unbind. The one-argument constructor searches the activity's window decor view,
 * so setContentView must run first, which is why onCreate calls ButterKnife.bind right after it.
 * Every lookup is required, so a missing id or a wrong view type stops binding with an exception
 * naming the field. unbind drops the activity reference before nulling the fields, and a second
 * call throws.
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

public class TZXQActivity55_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private TZXQActivity55 target;

  @UiThread
  public TZXQActivity55_ViewBinding(TZXQActivity55 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TZXQActivity55_ViewBinding(TZXQActivity55 target, View source) {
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
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    // zf1 is looked up without a type cast because its field is declared as a plain View.
    target.zf1 = Utils.findRequiredView(source, R.id.zf1, "field 'zf1'");
    target.zf2 = Utils.findRequiredViewAsType(source, R.id.zf2, "field 'zf2'", LinearLayout.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TZXQActivity55 target = this.target;
    // Guards against a double unbind: once target is null, any further call throws
    // IllegalStateException.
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
    target.tv_tj = null;
    target.zf1 = null;
    target.zf2 = null;
    target.tv15 = null;
  }
}
