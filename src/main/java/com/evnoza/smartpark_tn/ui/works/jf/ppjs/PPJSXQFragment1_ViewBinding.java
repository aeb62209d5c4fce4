/*
 * Connects PPJSXQFragment1's seven TextView fields to views found by id in the given view, and
 * clears them again on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class PPJSXQFragment1_ViewBinding implements Unbinder {
  private PPJSXQFragment1 target;

  @UiThread
  public PPJSXQFragment1_ViewBinding(PPJSXQFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the view
    // tree or the view is not a TextView, so the layout must contain all seven ids.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPJSXQFragment1 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call sees the bindings as gone.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
  }
}
