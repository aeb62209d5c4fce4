/*
 * Looks up the back bar, title and thirteen text views of an SQHZXQActivity's layout and stores
 * them in that activity's fields, then sets them back to null on unbind. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one searches any
 * view it is given, so both fill the same fields. Each binding object may be unbound at most once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.sqhz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class SQHZXQActivity_ViewBinding implements Unbinder {
  private SQHZXQActivity target;

  @UiThread
  public SQHZXQActivity_ViewBinding(SQHZXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQHZXQActivity_ViewBinding(SQHZXQActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the searched view or the view is not of the
    // given class, so a layout lacking any of these fifteen ids fails here, before the activity
    // touches its fields; the quoted name only labels that error.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SQHZXQActivity target = this.target;
    // The first unbind nulls target, so a second call on the same binding lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding on to its views once unbound.
    target.rl_back = null;
    target.tv_title = null;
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
  }
}
