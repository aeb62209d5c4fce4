/*
 * Connects PersonalActivity's view fields to the views of its layout and later clears them. The
 * two-argument constructor looks up each id under source and casts it to the field's type. The
 * one-argument form uses the activity window's decor view as that source. unbind nulls every field
 * and may run only once.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The decor view is the root of the window, so every id inside the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is missing or the view has
    // another type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.re_avatar = Utils.findRequiredViewAsType(source, R.id.re_avatar, "field 're_avatar'", RelativeLayout.class);
    target.re_version = Utils.findRequiredViewAsType(source, R.id.re_version, "field 're_version'", RelativeLayout.class);
    target.re_name = Utils.findRequiredViewAsType(source, R.id.re_name, "field 're_name'", RelativeLayout.class);
    target.re_phone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 're_phone'", RelativeLayout.class);
    target.re_pw = Utils.findRequiredViewAsType(source, R.id.re_pw, "field 're_pw'", RelativeLayout.class);
    target.re_out = Utils.findRequiredViewAsType(source, R.id.re_out, "field 're_out'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_version_tj = Utils.findRequiredViewAsType(source, R.id.tv_version_tj, "field 'tv_version_tj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.rl_back = null;
    target.tv_title = null;
    target.tv_version = null;
    target.iv_avatar = null;
    target.re_avatar = null;
    target.re_version = null;
    target.re_name = null;
    target.re_phone = null;
    target.re_pw = null;
    target.re_out = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_version_tj = null;
  }
}
