/*
 * Looks up the fourteen views that TZSBXQActivity reads and writes, stores each in the activity's
 * matching field, and clears them again in unbind(). The one-argument constructor searches the
 * window's decor view and the two-argument one searches any given view tree. Both need the
 * activity's layout to be set already, or the lookups fail. unbind() may run only once per
 * instance.
 */
package com.evnoza.smartpark_tn.ui.works.jf.tzsb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class TZSBXQActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null so a second call can be detected.
   */
  private TZSBXQActivity target;

  @UiThread
  public TZSBXQActivity_ViewBinding(TZSBXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TZSBXQActivity_ViewBinding(TZSBXQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, so a
    // layout that drops one of these ids fails here at bind time rather than later.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TZSBXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once unbinding is
    // done.
    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
  }
}
