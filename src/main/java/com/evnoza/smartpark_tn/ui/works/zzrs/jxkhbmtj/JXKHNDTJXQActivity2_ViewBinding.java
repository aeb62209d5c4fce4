/*
 * Binds the seventeen view fields of JXKHNDTJXQActivity2 to the views with matching ids under a
 * root view, and clears them on unbind. Besides the title bar, four text views, the no-data layout
 * and a SmartTable, it binds two LinearLayouts, ll_param2 and ll_param3, and seven CheckBoxes. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set; unbind works once and throws after that.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bin.david.form.core.SmartTable;
import com.evnoza.smartpark_tn.R;

public class JXKHNDTJXQActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private JXKHNDTJXQActivity2 target;

  @UiThread
  public JXKHNDTJXQActivity2_ViewBinding(JXKHNDTJXQActivity2 target) {
    // The decor view is the window's top view, so every id in the content layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JXKHNDTJXQActivity2_ViewBinding(JXKHNDTJXQActivity2 target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.ll_param2 = Utils.findRequiredViewAsType(source, R.id.ll_param2, "field 'll_param2'", LinearLayout.class);
    target.ll_param3 = Utils.findRequiredViewAsType(source, R.id.ll_param3, "field 'll_param3'", LinearLayout.class);
    // The seven checkbox ids, checkbox1 to checkbox3 and checkbox11 to checkbox44, must all exist
    // in the layout as CheckBoxes; a layout that drops any one of them makes this constructor
    // throw.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.checkbox11 = Utils.findRequiredViewAsType(source, R.id.checkbox11, "field 'checkbox11'", CheckBox.class);
    target.checkbox22 = Utils.findRequiredViewAsType(source, R.id.checkbox22, "field 'checkbox22'", CheckBox.class);
    target.checkbox33 = Utils.findRequiredViewAsType(source, R.id.checkbox33, "field 'checkbox33'", CheckBox.class);
    target.checkbox44 = Utils.findRequiredViewAsType(source, R.id.checkbox44, "field 'checkbox44'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JXKHNDTJXQActivity2 target = this.target;
    // Throws rather than ignoring a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on its views once unbound.
    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ll_nodata = null;
    target.table = null;
    target.ll_param2 = null;
    target.ll_param3 = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox11 = null;
    target.checkbox22 = null;
    target.checkbox33 = null;
    target.checkbox44 = null;
  }
}
