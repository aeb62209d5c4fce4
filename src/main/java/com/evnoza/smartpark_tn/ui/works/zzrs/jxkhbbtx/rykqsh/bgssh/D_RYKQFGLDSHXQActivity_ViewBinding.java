/*
 * Binds the activity's view fields by id and clears them again, as ButterKnife.bind(this) in
 * onCreate expects. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root view. Each field is looked up with
 * Utils.findRequiredViewAsType, which fails with the field's name when the view is missing or of
 * the wrong type. unbind first drops the target reference and then nulls every field, so the
 * activity no longer holds its views.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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

public class D_RYKQFGLDSHXQActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private D_RYKQFGLDSHXQActivity target;

  @UiThread
  public D_RYKQFGLDSHXQActivity_ViewBinding(D_RYKQFGLDSHXQActivity target) {
    // Uses the decor view, so this must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_RYKQFGLDSHXQActivity_ViewBinding(D_RYKQFGLDSHXQActivity target, View source) {
    this.target = target;

    // Every id must exist in the inflated layout with the given type; otherwise binding fails
    // during onCreate.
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
    // The reason fields tv88, tv111 and tv144 are bound as EditText to match their field types.
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", EditText.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", EditText.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv144 = Utils.findRequiredViewAsType(source, R.id.tv144, "field 'tv144'", EditText.class);
    target.ll_yy0 = Utils.findRequiredViewAsType(source, R.id.ll_yy0, "field 'll_yy0'", LinearLayout.class);
    target.ll_yy1 = Utils.findRequiredViewAsType(source, R.id.ll_yy1, "field 'll_yy1'", LinearLayout.class);
    target.ll_yy2 = Utils.findRequiredViewAsType(source, R.id.ll_yy2, "field 'll_yy2'", LinearLayout.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    D_RYKQFGLDSHXQActivity target = this.target;
    // A second call to unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
