/*
 * Binds CFAddActivity2's views in the same way: the constructor finds each view by id inside a
 * source view, verifies its class and writes it into the activity's field. unbind() nulls all of
 * those fields and releases the target, and calling it again throws. The activity's layout must
 * already be in place when the binder is built.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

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

public class CFAddActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); null here means the bindings have been
   * cleared.
   */
  private CFAddActivity2 target;

  /**
   * Uses the window's decor view as the search root, so this constructor only works once the
   * content view has been set.
   */
  @UiThread
  public CFAddActivity2_ViewBinding(CFAddActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view that is not an instance of the stated class,
   * throws with the quoted field name in the message.
   */
  @UiThread
  public CFAddActivity2_ViewBinding(CFAddActivity2 target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    // et2, et10, et12, et13 and et14 are checked as TextView, which accepts an EditText as well
    // because EditText is a subclass.
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", EditText.class);
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextView.class);
    target.et11 = Utils.findRequiredViewAsType(source, R.id.et11, "field 'et11'", EditText.class);
    target.et12 = Utils.findRequiredViewAsType(source, R.id.et12, "field 'et12'", TextView.class);
    target.et13 = Utils.findRequiredViewAsType(source, R.id.et13, "field 'et13'", TextView.class);
    target.et14 = Utils.findRequiredViewAsType(source, R.id.et14, "field 'et14'", TextView.class);
    // tomap must be a LinearLayout; a different container type under this id makes construction
    // throw.
    target.tomap = Utils.findRequiredViewAsType(source, R.id.tomap, "field 'tomap'", LinearLayout.class);
    target.add_fj = Utils.findRequiredViewAsType(source, R.id.add_fj, "field 'add_fj'", TextView.class);
    target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", TextView.class);
    target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    // Header views tv_table_title_0 to tv_table_title_10 (eleven in all) are bound individually,
    // each paired with a null assignment in unbind().
    target.tv_table_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_0, "field 'tv_table_title_0'", TextView.class);
    target.tv_table_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_1, "field 'tv_table_title_1'", TextView.class);
    target.tv_table_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_2, "field 'tv_table_title_2'", TextView.class);
    target.tv_table_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_3, "field 'tv_table_title_3'", TextView.class);
    target.tv_table_title_4 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_4, "field 'tv_table_title_4'", TextView.class);
    target.tv_table_title_5 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_5, "field 'tv_table_title_5'", TextView.class);
    target.tv_table_title_6 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_6, "field 'tv_table_title_6'", TextView.class);
    target.tv_table_title_7 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_7, "field 'tv_table_title_7'", TextView.class);
    target.tv_table_title_8 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_8, "field 'tv_table_title_8'", TextView.class);
    target.tv_table_title_9 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_9, "field 'tv_table_title_9'", TextView.class);
    target.tv_table_title_10 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_10, "field 'tv_table_title_10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFAddActivity2 target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset to null so the activity stops pointing at its views once unbound.
    target.rl_back = null;
    target.tv_title = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.et8 = null;
    target.et9 = null;
    target.et10 = null;
    target.et11 = null;
    target.et12 = null;
    target.et13 = null;
    target.et14 = null;
    target.tomap = null;
    target.add_fj = null;
    target.bc = null;
    target.qx = null;
    target.tip = null;
    target.tv_table_title_0 = null;
    target.tv_table_title_1 = null;
    target.tv_table_title_2 = null;
    target.tv_table_title_3 = null;
    target.tv_table_title_4 = null;
    target.tv_table_title_5 = null;
    target.tv_table_title_6 = null;
    target.tv_table_title_7 = null;
    target.tv_table_title_8 = null;
    target.tv_table_title_9 = null;
    target.tv_table_title_10 = null;
  }
}
