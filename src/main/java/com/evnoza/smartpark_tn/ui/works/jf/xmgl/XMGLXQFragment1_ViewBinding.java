/*
 * Wires an XMGLXQFragment1 to its layout. The constructor looks up twenty-five TextViews by id in
 * the given root view and stores each one in the fragment field with the same number. unbind later
 * sets all of those fields back to null. Binding must happen before unbinding, and each binding
 * instance can be unbound only once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XMGLXQFragment1_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind; afterwards null marks this
   * binding as already cleared.
   */
  private XMGLXQFragment1 target;

  /**
   * Marked for the main thread because it reads the view hierarchy. source must be the inflated
   * root that holds every id below.
   */
  @UiThread
  public XMGLXQFragment1_ViewBinding(XMGLXQFragment1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the field named in the message, if the id is
    // absent from source or the view there is not a TextView. A layout missing any of tv1 to tv25
    // therefore fails at bind time, not later.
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
    target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'tv19'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv20'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv23, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'tv24'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'tv25'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XMGLXQFragment1 target = this.target;
    // A second unbind on the same instance lands here and throws, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the fragment reachable, even
    // if clearing the fields below were interrupted.
    this.target = null;

    // Nulling all 25 fields releases the views once the fragment's view is gone. Fragment code
    // must not touch tv1 to tv25 after this point.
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
    target.tv19 = null;
    target.tv20 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tv25 = null;
  }
}
