/*
 * Binds the views of QYGQXQActivity's layout to its fields and releases them again. A constructor
 * looks up each required view by id under a source view, casts it to the field's type and stores
 * it on the activity. unbind later sets the same twelve fields to null. Calls must come in that
 * order, and unbind succeeds only once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class QYGQXQActivity_ViewBinding implements Unbinder {
  private QYGQXQActivity target;

  @UiThread
  public QYGQXQActivity_ViewBinding(QYGQXQActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QYGQXQActivity_ViewBinding(QYGQXQActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field, taken from the description string, if the
    // id is missing or the view has another type, so the layout and these fields must change
    // together.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.shTextView = Utils.findRequiredViewAsType(source, R.id.shTextView, "field 'shTextView'", TextView.class);
    target.shTextView2 = Utils.findRequiredViewAsType(source, R.id.shTextView2, "field 'shTextView2'", TextView.class);
    target.htyy = Utils.findRequiredViewAsType(source, R.id.htyy, "field 'htyy'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QYGQXQActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds null here and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.shTextView = null;
    target.shTextView2 = null;
    target.htyy = null;
  }
}
