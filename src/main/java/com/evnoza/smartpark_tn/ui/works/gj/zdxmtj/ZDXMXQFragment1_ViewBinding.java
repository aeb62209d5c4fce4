/*
 * Binds the eighteen TextViews tv1 to tv18 of ZDXMXQFragment1 from the view tree passed in, and
 * unbind clears them again.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class ZDXMXQFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null once unbind has run.
   */
  private ZDXMXQFragment1 target;

  /**
   * Takes the root view explicitly, as a fragment's views live in the layout it inflates rather
   * than in the window. It must be built after that layout exists.
   */
  @UiThread
  public ZDXMXQFragment1_ViewBinding(ZDXMXQFragment1 target, View source) {
    this.target = target;

    // A missing id, or a view that cannot be cast to TextView, makes the lookup throw with the
    // field's description. The fragment's layout must therefore define all eighteen ids.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", TextView.class);
  }

  /**
   * Can be called only once: target is read and cleared first, so a second call throws instead of
   * nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZDXMXQFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, leaving the fragment without references to the
    // unbound views.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
  }
}
