/*
 * Connects the views of a laid-out screen to the widget fields of a QYGLXQXGActivity, and later
 * detaches them. Construction does all the work. The one-argument constructor passes the
 * activity's window decor view to the two-argument one. That constructor looks up each id under
 * the given root, checks the view's type and stores it straight into the activity's field. The
 * instance keeps only a reference to the activity, which unbind reads, clears and uses to null
 * every bound field, so the fields are usable between construction and a single unbind call.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

/**
 * Implements Unbinder so the owner can hold this one object and release every view reference with
 * a single unbind call, without knowing the field list.
 */
public class QYGLXQXGActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it is non-null from construction until unbind, where
   * becoming null marks the bindings as already cleared.
   */
  private QYGLXQXGActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set; otherwise the first
   * required lookup finds nothing and throws.
   */
  @UiThread
  public QYGLXQXGActivity_ViewBinding(QYGLXQXGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works on any root view, not only the decor view, provided that root contains every id looked
   * up below.
   */
  @UiThread
  public QYGLXQXGActivity_ViewBinding(QYGLXQXGActivity target, View source) {
    // Kept so that unbind can later reach the same activity and clear what this constructor
    // assigns.
    this.target = target;

    // Every lookup here is required. Butter Knife throws IllegalStateException, using the quoted
    // field description in its message, when the id is absent under source or when the view found
    // is not of the given class. A layout that drops or renames a view therefore fails at bind
    // time instead of leaving a null field. Each assignment stands alone, so the order of lookups
    // carries no dependency.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", LinearLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", LinearLayout.class);
    target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", LinearLayout.class);
    target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", LinearLayout.class);
    target.rl_6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl_6'", LinearLayout.class);
    target.rl_7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl_7'", LinearLayout.class);
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    target.im_3 = Utils.findRequiredViewAsType(source, R.id.im_3, "field 'im_3'", ImageView.class);
    target.im_4 = Utils.findRequiredViewAsType(source, R.id.im_4, "field 'im_4'", ImageView.class);
    target.im_5 = Utils.findRequiredViewAsType(source, R.id.im_5, "field 'im_5'", ImageView.class);
    target.im_6 = Utils.findRequiredViewAsType(source, R.id.im_6, "field 'im_6'", ImageView.class);
    target.im_7 = Utils.findRequiredViewAsType(source, R.id.im_7, "field 'im_7'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    // These five use findRequiredView with no class, so a view of any kind is accepted as long as
    // the id exists, and it is stored as a plain View.
    target.zhzf_view1 = Utils.findRequiredView(source, R.id.zhzf_view1, "field 'zhzf_view1'");
    target.zhzf_view2 = Utils.findRequiredView(source, R.id.zhzf_view2, "field 'zhzf_view2'");
    target.zhzf_view3 = Utils.findRequiredView(source, R.id.zhzf_view3, "field 'zhzf_view3'");
    target.zhzf_view4 = Utils.findRequiredView(source, R.id.zhzf_view4, "field 'zhzf_view4'");
    target.zhzf_view5 = Utils.findRequiredView(source, R.id.zhzf_view5, "field 'zhzf_view5'");
    target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
    // The numbered tv fields mix EditText and TextView. The class passed must match both the
    // field's declared type and the widget in the layout. Turning one of them between editable and
    // read-only therefore means changing this class, the activity field and the layout together.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", EditText.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", EditText.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", EditText.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", EditText.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", EditText.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", EditText.class);
    target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'tv19'", EditText.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv20'", EditText.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", EditText.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", EditText.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv23, "field 'tv23'", EditText.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'tv24'", EditText.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'tv25'", EditText.class);
    // These RelativeLayout rows are only found and stored; no click listeners are attached by this
    // class, so any reaction to taps is set up by the activity itself.
    target.rl_glry = Utils.findRequiredViewAsType(source, R.id.rl_glry, "field 'rl_glry'", RelativeLayout.class);
    target.rl_zlxz = Utils.findRequiredViewAsType(source, R.id.rl_zlxz, "field 'rl_zlxz'", RelativeLayout.class);
    target.rl_qylx = Utils.findRequiredViewAsType(source, R.id.rl_qylx, "field 'rl_qylx'", RelativeLayout.class);
    target.rl_sfgq = Utils.findRequiredViewAsType(source, R.id.rl_sfgq, "field 'rl_sfgq'", RelativeLayout.class);
    target.rl_sslx = Utils.findRequiredViewAsType(source, R.id.rl_sslx, "field 'rl_sslx'", RelativeLayout.class);
    target.rl_sfwmqy = Utils.findRequiredViewAsType(source, R.id.rl_sfwmqy, "field 'rl_sfwmqy'", RelativeLayout.class);
    target.rl_hyfl = Utils.findRequiredViewAsType(source, R.id.rl_hyfl, "field 'rl_hyfl'", RelativeLayout.class);
    target.rl_tdxz = Utils.findRequiredViewAsType(source, R.id.rl_tdxz, "field 'rl_tdxz'", RelativeLayout.class);
    // The four RecyclerView and add TextView pairs are bound in matching order; only the views are
    // found here, and no adapter or layout manager is attached.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.tv_add3 = Utils.findRequiredViewAsType(source, R.id.tv_add3, "field 'tv_add3'", TextView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.tv_add4 = Utils.findRequiredViewAsType(source, R.id.tv_add4, "field 'tv_add4'", TextView.class);
    // Adding a bound view means adding a lookup here and a matching null assignment in unbind, or
    // the activity keeps that view after unbinding.
    target.position_current = Utils.findRequiredViewAsType(source, R.id.position_current, "field 'position_current'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the activity
    // to work on.
    QYGLXQXGActivity target = this.target;
    // A second call finds null here and throws, so each instance can unbind once; callers must not
    // unbind again after, for example, a repeated teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means that, from this point, this object no longer points at
    // the activity, even though the activity's own fields are cleared only after this.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity stops pointing at
    // the layout's views; activity code that reads these fields after unbind gets null.
    target.rl_back = null;
    target.tv_title = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.rl_5 = null;
    target.rl_6 = null;
    target.rl_7 = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_3 = null;
    target.im_4 = null;
    target.im_5 = null;
    target.im_6 = null;
    target.im_7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.zhzf_view1 = null;
    target.zhzf_view2 = null;
    target.zhzf_view3 = null;
    target.zhzf_view4 = null;
    target.zhzf_view5 = null;
    target.tv_bc = null;
    target.tv0 = null;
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
    target.rl_glry = null;
    target.rl_zlxz = null;
    target.rl_qylx = null;
    target.rl_sfgq = null;
    target.rl_sslx = null;
    target.rl_sfwmqy = null;
    target.rl_hyfl = null;
    target.rl_tdxz = null;
    target.recyclerView1 = null;
    target.tv_add1 = null;
    target.recyclerView2 = null;
    target.tv_add2 = null;
    target.recyclerView3 = null;
    target.tv_add3 = null;
    target.recyclerView4 = null;
    target.tv_add4 = null;
    // Mirrors the last lookup in the constructor; the two lists must name the same fields so that
    // none is left holding a view.
    target.position_current = null;
  }
}
