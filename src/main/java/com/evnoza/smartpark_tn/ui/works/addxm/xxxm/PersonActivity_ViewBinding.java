/*
 * Binds the views of PersonActivity to its fields by id and clears them again, using the same six
 * ids as the PersonActivity2 binding. The one-argument constructor searches the window's decor
 * view, so it needs the layout already set; the two-argument one searches any given root. Each
 * lookup is required, so a layout lacking one of the ids throws during binding instead of leaving
 * a null field.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectnum = Utils.findRequiredViewAsType(source, R.id.selectnum, "field 'selectnum'", TextView.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    // unbind works once: it drops the target first, so a second call throws, then nulls each view
    // field so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.rl_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.selectnum = null;
    target.submit_btn = null;
  }
}
