/*
 * Ties the views of the search activity's layout to the activity's fields and later releases them.
 * A constructor looks up each required view by resource ID, casts it to the field's type and
 * stores it in the activity. unbind() sets those same fields back to null and can only run once
 * per binding. Binding must happen after the layout is on screen, and before any code reads these
 * fields.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDXMSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is kept so unbind() can reach them, and null
   * afterwards marks the bindings as cleared.
   */
  private ZDXMSearchActivity target;

  @UiThread
  public ZDXMSearchActivity_ViewBinding(ZDXMSearchActivity target) {
    // The decor view is the root of the whole window, so every view in the content layout is
    // searched; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same fields can be bound from a view other than the window.
   */
  @UiThread
  public ZDXMSearchActivity_ViewBinding(ZDXMSearchActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts the result; the quoted field name is only
    // used in the exception thrown when the view is absent or has another type.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", LinearLayout.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    target.rl_type1 = Utils.findRequiredViewAsType(source, R.id.rl_type1, "field 'rl_type1'", RelativeLayout.class);
    target.rl_type2 = Utils.findRequiredViewAsType(source, R.id.rl_type2, "field 'rl_type2'", RelativeLayout.class);
    target.rl_type3 = Utils.findRequiredViewAsType(source, R.id.rl_type3, "field 'rl_type3'", RelativeLayout.class);
    target.imageDownOrUp1 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp1, "field 'imageDownOrUp1'", ImageView.class);
    target.imageDownOrUp2 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp2, "field 'imageDownOrUp2'", ImageView.class);
    target.imageDownOrUp3 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp3, "field 'imageDownOrUp3'", ImageView.class);
    target.rl_type1_param = Utils.findRequiredViewAsType(source, R.id.rl_type1_param, "field 'rl_type1_param'", LinearLayout.class);
    target.rl_type2_param = Utils.findRequiredViewAsType(source, R.id.rl_type2_param, "field 'rl_type2_param'", LinearLayout.class);
    target.rl_type3_param = Utils.findRequiredViewAsType(source, R.id.rl_type3_param, "field 'rl_type3_param'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // checkType1-3 and checkTypeParam1-9 are all ImageViews; every one of these IDs must exist in
    // the layout, since no lookup here is optional.
    target.checkType1 = Utils.findRequiredViewAsType(source, R.id.checkType1, "field 'checkType1'", ImageView.class);
    target.checkType2 = Utils.findRequiredViewAsType(source, R.id.checkType2, "field 'checkType2'", ImageView.class);
    target.checkType3 = Utils.findRequiredViewAsType(source, R.id.checkType3, "field 'checkType3'", ImageView.class);
    target.checkTypeParam1 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam1, "field 'checkTypeParam1'", ImageView.class);
    target.checkTypeParam2 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam2, "field 'checkTypeParam2'", ImageView.class);
    target.checkTypeParam3 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam3, "field 'checkTypeParam3'", ImageView.class);
    target.checkTypeParam4 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam4, "field 'checkTypeParam4'", ImageView.class);
    target.checkTypeParam5 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam5, "field 'checkTypeParam5'", ImageView.class);
    target.checkTypeParam6 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam6, "field 'checkTypeParam6'", ImageView.class);
    target.checkTypeParam7 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam7, "field 'checkTypeParam7'", ImageView.class);
    target.checkTypeParam8 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam8, "field 'checkTypeParam8'", ImageView.class);
    target.checkTypeParam9 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam9, "field 'checkTypeParam9'", ImageView.class);
    target.ssztEditText = Utils.findRequiredViewAsType(source, R.id.ssztEditText, "field 'ssztEditText'", EditText.class);
    target.xmmcEditText = Utils.findRequiredViewAsType(source, R.id.xmmcEditText, "field 'xmmcEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDXMSearchActivity target = this.target;
    // A second call throws rather than passing silently, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer holds the activity even though the fields are reset
    // through the local copy.
    this.target = null;

    // Nulling lets the views be freed while the activity object lives on; the list must match the
    // constructor's fields, or a stale view stays reachable.
    target.closeBtn = null;
    target.confirmBtn = null;
    target.rl_type1 = null;
    target.rl_type2 = null;
    target.rl_type3 = null;
    target.imageDownOrUp1 = null;
    target.imageDownOrUp2 = null;
    target.imageDownOrUp3 = null;
    target.rl_type1_param = null;
    target.rl_type2_param = null;
    target.rl_type3_param = null;
    target.recyclerView = null;
    target.checkType1 = null;
    target.checkType2 = null;
    target.checkType3 = null;
    target.checkTypeParam1 = null;
    target.checkTypeParam2 = null;
    target.checkTypeParam3 = null;
    target.checkTypeParam4 = null;
    target.checkTypeParam5 = null;
    target.checkTypeParam6 = null;
    target.checkTypeParam7 = null;
    target.checkTypeParam8 = null;
    target.checkTypeParam9 = null;
    target.ssztEditText = null;
    target.xmmcEditText = null;
  }
}
