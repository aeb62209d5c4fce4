/*
 * Connects an activity's table screen to its layout by looking up views by resource id under a
 * root view and storing them in the activity's fields, which unbind later clears. The one-argument
 * constructor passes the window's decor view as that root to the two-argument one. Every lookup is
 * required, so binding must happen after the layout is in place. Unbind may run once per instance,
 * since a second call throws.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

/**
 * Holds the activity between binding and unbinding; as an Unbinder it lets the owner release every
 * view reference with one call.
 */
public class JZYXQActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null means the bindings were already
   * cleared.
   */
  private JZYXQActivity target;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or the required lookups below fail.
   */
  @UiThread
  public JZYXQActivity_ViewBinding(JZYXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view; every id looked up below must exist somewhere under source.
   */
  @UiThread
  public JZYXQActivity_ViewBinding(JZYXQActivity target, View source) {
    // Stored before the lookups so unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing
    // view or a wrong type stops binding with an exception whose message names the field, here
    // rl_search.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Thirty-six title labels, numbered 0 to 35, are bound one at a time; adding or removing a
    // column means changing the field, the layout id, this lookup and the matching reset in
    // unbind.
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
    target.tv_table_title_11 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_11, "field 'tv_table_title_11'", TextView.class);
    target.tv_table_title_12 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_12, "field 'tv_table_title_12'", TextView.class);
    target.tv_table_title_13 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_13, "field 'tv_table_title_13'", TextView.class);
    target.tv_table_title_14 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_14, "field 'tv_table_title_14'", TextView.class);
    target.tv_table_title_15 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_15, "field 'tv_table_title_15'", TextView.class);
    target.tv_table_title_16 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_16, "field 'tv_table_title_16'", TextView.class);
    target.tv_table_title_17 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_17, "field 'tv_table_title_17'", TextView.class);
    target.tv_table_title_18 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_18, "field 'tv_table_title_18'", TextView.class);
    target.tv_table_title_19 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_19, "field 'tv_table_title_19'", TextView.class);
    target.tv_table_title_20 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_20, "field 'tv_table_title_20'", TextView.class);
    target.tv_table_title_21 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_21, "field 'tv_table_title_21'", TextView.class);
    target.tv_table_title_22 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_22, "field 'tv_table_title_22'", TextView.class);
    target.tv_table_title_23 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_23, "field 'tv_table_title_23'", TextView.class);
    target.tv_table_title_24 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_24, "field 'tv_table_title_24'", TextView.class);
    target.tv_table_title_25 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_25, "field 'tv_table_title_25'", TextView.class);
    target.tv_table_title_26 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_26, "field 'tv_table_title_26'", TextView.class);
    target.tv_table_title_27 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_27, "field 'tv_table_title_27'", TextView.class);
    target.tv_table_title_28 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_28, "field 'tv_table_title_28'", TextView.class);
    target.tv_table_title_29 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_29, "field 'tv_table_title_29'", TextView.class);
    target.tv_table_title_30 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_30, "field 'tv_table_title_30'", TextView.class);
    target.tv_table_title_31 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_31, "field 'tv_table_title_31'", TextView.class);
    target.tv_table_title_32 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_32, "field 'tv_table_title_32'", TextView.class);
    target.tv_table_title_33 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_33, "field 'tv_table_title_33'", TextView.class);
    target.tv_table_title_34 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_34, "field 'tv_table_title_34'", TextView.class);
    target.tv_table_title_35 = Utils.findRequiredViewAsType(source, R.id.tv_table_title_35, "field 'tv_table_title_35'", TextView.class);
    // Bound last as a LinearLayout; if the layout declares ll_nodata as another widget type, the
    // cast check fails.
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call the super version, as CallSuper requires, so the
   * fields bound above are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    JZYXQActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing, which exposes
    // double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a binder the owner keeps no longer references the
    // activity.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views; code that reads these
    // fields after unbinding gets null.
    target.rl_search = null;
    target.tv_title = null;
    target.rl_back = null;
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
    target.tv_table_title_11 = null;
    target.tv_table_title_12 = null;
    target.tv_table_title_13 = null;
    target.tv_table_title_14 = null;
    target.tv_table_title_15 = null;
    target.tv_table_title_16 = null;
    target.tv_table_title_17 = null;
    target.tv_table_title_18 = null;
    target.tv_table_title_19 = null;
    target.tv_table_title_20 = null;
    target.tv_table_title_21 = null;
    target.tv_table_title_22 = null;
    target.tv_table_title_23 = null;
    target.tv_table_title_24 = null;
    target.tv_table_title_25 = null;
    target.tv_table_title_26 = null;
    target.tv_table_title_27 = null;
    target.tv_table_title_28 = null;
    target.tv_table_title_29 = null;
    target.tv_table_title_30 = null;
    target.tv_table_title_31 = null;
    target.tv_table_title_32 = null;
    target.tv_table_title_33 = null;
    target.tv_table_title_34 = null;
    target.tv_table_title_35 = null;
    // Must mirror the last lookup in the constructor; a field bound there but not reset here would
    // keep its view referenced.
    target.ll_nodata = null;
  }
}
