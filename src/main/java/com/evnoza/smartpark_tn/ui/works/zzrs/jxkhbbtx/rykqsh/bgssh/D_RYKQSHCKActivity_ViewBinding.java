/*
 * Connects the view fields of D_RYKQSHCKActivity to the ids in its layout, and releases them again
 * on unbind; ButterKnife.bind(this) in the activity's onCreate is what pairs the activity with
 * this class. The constructor looks up every field under one root view and casts it.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type, and the quoted
 * field name appears in the error. Only view fields are touched; the activity's lists, record and
 * status string are left alone. unbind nulls every bound field and may run only once per instance.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class D_RYKQSHCKActivity_ViewBinding implements Unbinder {
  private D_RYKQSHCKActivity target;

  @UiThread
  public D_RYKQSHCKActivity_ViewBinding(D_RYKQSHCKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_RYKQSHCKActivity_ViewBinding(D_RYKQSHCKActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv144 = Utils.findRequiredViewAsType(source, R.id.tv144, "field 'tv144'", TextView.class);
    target.ll_yy0 = Utils.findRequiredViewAsType(source, R.id.ll_yy0, "field 'll_yy0'", LinearLayout.class);
    target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
    target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_RYKQSHCKActivity target = this.target;
    // The target is nulled after the first unbind, so a second call always throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to these views once bindings are
    // released; any use of them afterwards sees null.
    target.tv_title = null;
    target.rl_back = null;
    target.ll_table = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv88 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv111 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv144 = null;
    target.ll_yy0 = null;
    target.ll_yy1 = null;
    target.ll_yy2 = null;
    target.tj = null;
  }
}
