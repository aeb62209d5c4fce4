/*
 * Connects a BGSXQActivity1111 to the views of its layout and later releases them. A constructor
 * looks up each view by id under a root view, checks its class and stores it in the activity's
 * matching field. unbind() then sets every one of those fields back to null. The binding keeps a
 * reference to the activity from construction until unbind(), and a null reference is how a second
 * unbind() is detected. Construction must happen after the layout is in place, and unbind() may
 * run only once per binding.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class BGSXQActivity1111_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set in the two-argument constructor and
   * cleared to null by unbind(), so null means the binding is already released.
   */
  private BGSXQActivity1111 target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup fails and the constructor throws.
   */
  @UiThread
  public BGSXQActivity1111_ViewBinding(BGSXQActivity1111 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each lookup throws IllegalStateException naming the field
   * when the id is absent under source or the view found there is not of the requested class.
   */
  @UiThread
  public BGSXQActivity1111_ViewBinding(BGSXQActivity1111 target, View source) {
    // The target is stored before the lookups, so a lookup that throws part way leaves the earlier
    // fields already assigned on the activity.
    this.target = target;

    // The quoted strings only feed the error message; for example, a missing R.id.rl_back is
    // reported as "field 'rl_back'".
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_do1, tv_do2, tv_do4, tv_do6 and tv_do8 are bound as EditText, while their _1 partners and
    // tv_do3, tv_do5 and tv_do7 are TextView. The layout must therefore use an EditText at those
    // five ids, or binding fails.
    target.tv_do1 = Utils.findRequiredViewAsType(source, R.id.tv_do1, "field 'tv_do1'", EditText.class);
    target.tv_do1_1 = Utils.findRequiredViewAsType(source, R.id.tv_do1_1, "field 'tv_do1_1'", TextView.class);
    target.tv_do2 = Utils.findRequiredViewAsType(source, R.id.tv_do2, "field 'tv_do2'", EditText.class);
    target.tv_do2_1 = Utils.findRequiredViewAsType(source, R.id.tv_do2_1, "field 'tv_do2_1'", TextView.class);
    target.tv_do3 = Utils.findRequiredViewAsType(source, R.id.tv_do3, "field 'tv_do3'", TextView.class);
    target.tv_do4 = Utils.findRequiredViewAsType(source, R.id.tv_do4, "field 'tv_do4'", EditText.class);
    target.tv_do4_1 = Utils.findRequiredViewAsType(source, R.id.tv_do4_1, "field 'tv_do4_1'", TextView.class);
    target.tv_do5 = Utils.findRequiredViewAsType(source, R.id.tv_do5, "field 'tv_do5'", TextView.class);
    target.tv_do6 = Utils.findRequiredViewAsType(source, R.id.tv_do6, "field 'tv_do6'", EditText.class);
    target.tv_do6_1 = Utils.findRequiredViewAsType(source, R.id.tv_do6_1, "field 'tv_do6_1'", TextView.class);
    target.tv_do7 = Utils.findRequiredViewAsType(source, R.id.tv_do7, "field 'tv_do7'", TextView.class);
    target.tv_do8 = Utils.findRequiredViewAsType(source, R.id.tv_do8, "field 'tv_do8'", EditText.class);
    target.tv_do8_1 = Utils.findRequiredViewAsType(source, R.id.tv_do8_1, "field 'tv_do8_1'", TextView.class);
    // All fourteen containers from view1 to view8_1 must be LinearLayout (or a subclass) in the
    // layout, since each is cast to that class.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.view1_1 = Utils.findRequiredViewAsType(source, R.id.view1_1, "field 'view1_1'", LinearLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.view2_1 = Utils.findRequiredViewAsType(source, R.id.view2_1, "field 'view2_1'", LinearLayout.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", LinearLayout.class);
    target.view4_1 = Utils.findRequiredViewAsType(source, R.id.view4_1, "field 'view4_1'", LinearLayout.class);
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", LinearLayout.class);
    target.view6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'view6'", LinearLayout.class);
    target.view6_1 = Utils.findRequiredViewAsType(source, R.id.view6_1, "field 'view6_1'", LinearLayout.class);
    target.view7 = Utils.findRequiredViewAsType(source, R.id.view7, "field 'view7'", LinearLayout.class);
    target.view8 = Utils.findRequiredViewAsType(source, R.id.view8, "field 'view8'", LinearLayout.class);
    target.view8_1 = Utils.findRequiredViewAsType(source, R.id.view8_1, "field 'view8_1'", LinearLayout.class);
    target.tv_key1 = Utils.findRequiredViewAsType(source, R.id.tv_key1, "field 'tv_key1'", TextView.class);
    target.tv_key2 = Utils.findRequiredViewAsType(source, R.id.tv_key2, "field 'tv_key2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method clear this.target first and still null out the
    // activity's fields through the local.
    BGSXQActivity1111 target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds none of the bound views. Any of its code that reads
    // these fields after unbind() will get null and fail with a NullPointerException.
    target.rl_back = null;
    target.tv_title = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv_tj = null;
    target.recyclerView = null;
    target.tv_do1 = null;
    target.tv_do1_1 = null;
    target.tv_do2 = null;
    target.tv_do2_1 = null;
    target.tv_do3 = null;
    target.tv_do4 = null;
    target.tv_do4_1 = null;
    target.tv_do5 = null;
    target.tv_do6 = null;
    target.tv_do6_1 = null;
    target.tv_do7 = null;
    target.tv_do8 = null;
    target.tv_do8_1 = null;
    target.view1 = null;
    target.view1_1 = null;
    target.view2 = null;
    target.view2_1 = null;
    target.view3 = null;
    target.view4 = null;
    target.view4_1 = null;
    target.view5 = null;
    target.view6 = null;
    target.view6_1 = null;
    target.view7 = null;
    target.view8 = null;
    target.view8_1 = null;
    target.tv_key1 = null;
    target.tv_key2 = null;
  }
}
