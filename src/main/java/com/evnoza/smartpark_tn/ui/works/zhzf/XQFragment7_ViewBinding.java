/*
 * Attaches the recycler view, content container and no-content text of an XQFragment7's layout to
 * the fragment's fields, and clears them on unbind. Each lookup throws if the id is absent from
 * the layout or the view has another type.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XQFragment7_ViewBinding implements Unbinder {
  private XQFragment7 target;

  @UiThread
  public XQFragment7_ViewBinding(XQFragment7 target, View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_nocontent = Utils.findRequiredViewAsType(source, R.id.ll_nocontent, "field 'll_nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XQFragment7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above
    // and throws instead of clearing twice.
    this.target = null;

    target.recyclerView1 = null;
    target.ll_content = null;
    target.ll_nocontent = null;
  }
}
