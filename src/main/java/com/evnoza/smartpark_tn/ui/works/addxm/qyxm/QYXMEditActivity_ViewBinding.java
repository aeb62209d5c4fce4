/*
 * Connects the activity's @BindView fields to the views with matching IDs under a root view, and
 * sets them back to null on unbind. Each field is looked up by its ID and checked against its
 * declared view type.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qyxm;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QYXMEditActivity_ViewBinding implements Unbinder {
  private QYXMEditActivity target;

  @UiThread
  public QYXMEditActivity_ViewBinding(QYXMEditActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QYXMEditActivity_ViewBinding(QYXMEditActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the ID is missing from the layout or the
    // view has a different type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.im_del = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'im_del'", ImageView.class);
    target.search_time1 = Utils.findRequiredViewAsType(source, R.id.search_time1, "field 'search_time1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QYXMEditActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_nodata = null;
    target.et_input = null;
    target.im_del = null;
    target.search_time1 = null;
  }
}
