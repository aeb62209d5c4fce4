/*
 * Connects each view field of ZHKPTXXGActivity to the view with the matching id in its layout, and
 * later clears them again. The one-argument constructor uses the window's decor view as the root
 * and hands off to the two-argument one, which looks up every id under that root. unbind must come
 * after binding and may run only once, since it drops the target reference on its first call.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evnoza.smartpark_tn.R;

public class ZHKPTXXGActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ZHKPTXXGActivity target;

  @UiThread
  public ZHKPTXXGActivity_ViewBinding(ZHKPTXXGActivity target) {
    // The decor view is the window's top view, so any view placed by setContentView can be found
    // under it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHKPTXXGActivity_ViewBinding(ZHKPTXXGActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the given class, so layout changes show up at bind time.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
    target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    // tv12 and tv13 are bound as EditText, unlike the other numbered text fields; the activity
    // field and the layout view must both stay editable inputs for this cast to pass.
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", EditText.class);
    target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZHKPTXXGActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released even while the activity object itself is
    // still referenced.
    target.rl_back = null;
    target.tv_title = null;
    target.tj = null;
    target.bc = null;
    target.ll_table = null;
    target.tv_add = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.ll_yy1 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.ll_yy2 = null;
    target.tv88 = null;
    target.tv111 = null;
    target.tv13 = null;
  }
}
