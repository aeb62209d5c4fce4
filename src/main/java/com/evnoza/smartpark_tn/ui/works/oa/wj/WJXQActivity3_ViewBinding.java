/*
 * Looks up each bound view of WJXQActivity3 by id inside a source view and stores it in the
 * matching field; unbind clears those fields again. The lookups need the content layout to be set
 * already, so binding belongs after setContentView.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class WJXQActivity3_ViewBinding implements Unbinder {
  private WJXQActivity3 target;

  @UiThread
  public WJXQActivity3_ViewBinding(WJXQActivity3 target) {
    // The source used here is the window's decor view, so the lookups search the whole layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WJXQActivity3_ViewBinding(WJXQActivity3 target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup fail with a message naming the
    // field given in the string.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    // tv12 and tv15 are looked up as LinearLayout, matching their field types, because rows are
    // later added to them.
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WJXQActivity3 target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.rl_back = null;
    target.tv_title = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.recyclerView = null;
    target.tv15 = null;
  }
}
