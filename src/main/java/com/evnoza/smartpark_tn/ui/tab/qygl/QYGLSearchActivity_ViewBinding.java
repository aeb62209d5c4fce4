/*
 * Connects the search screen's views to fields of QYGLSearchActivity. The constructor looks up
 * each view by id inside a root view, checks its type and writes it into the activity's field.
 * unbind later sets every one of those fields back to null. Between the two calls the binding
 * holds the activity in target, and that reference also shows whether the bindings are still live.
 * The constructor must run after the activity's layout is set, because every lookup is required
 * and none may be missing.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class QYGLSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private QYGLSearchActivity target;

  @UiThread
  public QYGLSearchActivity_ViewBinding(QYGLSearchActivity target) {
    // Uses the window's decor view as the search root, so every view of the layout passed to
    // setContentView can be reached from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QYGLSearchActivity_ViewBinding(QYGLSearchActivity target, View source) {
    // Stored first so that unbind can reach the same activity later.
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view is not of the given
    // class, the Utils call throws and reports the quoted field name, so a mismatch between layout
    // and field appears at bind time rather than as a later null.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", LinearLayout.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    target.rl_type1 = Utils.findRequiredViewAsType(source, R.id.rl_type1, "field 'rl_type1'", RelativeLayout.class);
    target.rl_type2 = Utils.findRequiredViewAsType(source, R.id.rl_type2, "field 'rl_type2'", RelativeLayout.class);
    target.rl_type3 = Utils.findRequiredViewAsType(source, R.id.rl_type3, "field 'rl_type3'", RelativeLayout.class);
    target.rl_type4 = Utils.findRequiredViewAsType(source, R.id.rl_type4, "field 'rl_type4'", RelativeLayout.class);
    target.imageDownOrUp1 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp1, "field 'imageDownOrUp1'", ImageView.class);
    target.imageDownOrUp2 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp2, "field 'imageDownOrUp2'", ImageView.class);
    target.imageDownOrUp3 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp3, "field 'imageDownOrUp3'", ImageView.class);
    target.imageDownOrUp4 = Utils.findRequiredViewAsType(source, R.id.imageDownOrUp4, "field 'imageDownOrUp4'", ImageView.class);
    target.rl_type1_param = Utils.findRequiredViewAsType(source, R.id.rl_type1_param, "field 'rl_type1_param'", LinearLayout.class);
    target.rl_type2_param = Utils.findRequiredViewAsType(source, R.id.rl_type2_param, "field 'rl_type2_param'", LinearLayout.class);
    target.rl_type3_param = Utils.findRequiredViewAsType(source, R.id.rl_type3_param, "field 'rl_type3_param'", LinearLayout.class);
    target.rl_type4_param = Utils.findRequiredViewAsType(source, R.id.rl_type4_param, "field 'rl_type4_param'", LinearLayout.class);
    // The list view is only bound here; no adapter or layout manager is set by this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkType1 = Utils.findRequiredViewAsType(source, R.id.checkType1, "field 'checkType1'", ImageView.class);
    target.checkType2 = Utils.findRequiredViewAsType(source, R.id.checkType2, "field 'checkType2'", ImageView.class);
    target.checkType3 = Utils.findRequiredViewAsType(source, R.id.checkType3, "field 'checkType3'", ImageView.class);
    target.checkType4 = Utils.findRequiredViewAsType(source, R.id.checkType4, "field 'checkType4'", ImageView.class);
    target.checkTypeParam1 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam1, "field 'checkTypeParam1'", ImageView.class);
    target.checkTypeParam2 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam2, "field 'checkTypeParam2'", ImageView.class);
    target.checkTypeParam3 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam3, "field 'checkTypeParam3'", ImageView.class);
    target.checkTypeParam4 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam4, "field 'checkTypeParam4'", ImageView.class);
    target.checkTypeParam5 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam5, "field 'checkTypeParam5'", ImageView.class);
    target.checkTypeParam6 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam6, "field 'checkTypeParam6'", ImageView.class);
    target.checkTypeParam7 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam7, "field 'checkTypeParam7'", ImageView.class);
    target.checkTypeParam8 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam8, "field 'checkTypeParam8'", ImageView.class);
    target.checkTypeParam9 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam9, "field 'checkTypeParam9'", ImageView.class);
    target.checkTypeParam10 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam10, "field 'checkTypeParam10'", ImageView.class);
    target.checkTypeParam11 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam11, "field 'checkTypeParam11'", ImageView.class);
    target.checkTypeParam12 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam12, "field 'checkTypeParam12'", ImageView.class);
    target.checkTypeParam13 = Utils.findRequiredViewAsType(source, R.id.checkTypeParam13, "field 'checkTypeParam13'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QYGLSearchActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.confirmBtn = null;
    target.rl_type1 = null;
    target.rl_type2 = null;
    target.rl_type3 = null;
    target.rl_type4 = null;
    target.imageDownOrUp1 = null;
    target.imageDownOrUp2 = null;
    target.imageDownOrUp3 = null;
    target.imageDownOrUp4 = null;
    target.rl_type1_param = null;
    target.rl_type2_param = null;
    target.rl_type3_param = null;
    target.rl_type4_param = null;
    target.recyclerView = null;
    target.checkType1 = null;
    target.checkType2 = null;
    target.checkType3 = null;
    target.checkType4 = null;
    target.checkTypeParam1 = null;
    target.checkTypeParam2 = null;
    target.checkTypeParam3 = null;
    target.checkTypeParam4 = null;
    target.checkTypeParam5 = null;
    target.checkTypeParam6 = null;
    target.checkTypeParam7 = null;
    target.checkTypeParam8 = null;
    target.checkTypeParam9 = null;
    target.checkTypeParam10 = null;
    target.checkTypeParam11 = null;
    target.checkTypeParam12 = null;
    target.checkTypeParam13 = null;
  }
}
