/*
 * Connects TZFragment4's view fields to the inflated layout and clears them again when it is
 * unbound. The constructor looks up each field's id in the source view and casts it to the
 * declared type. unbind sets each field to null and can run only once for each binding.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class TZFragment4_ViewBinding implements Unbinder {
  private TZFragment4 target;

  @UiThread
  public TZFragment4_ViewBinding(TZFragment4 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every one of these views.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", EditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", EditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", EditText.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TZFragment4 target = this.target;
    // A second unbind fails here, since the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the fragment is no longer held by this binding.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv_tj = null;
    target.recyclerView = null;
  }
}
