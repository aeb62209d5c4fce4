/*
 * Connects XQFragment5's injected view fields to the inflated layout and clears them again. The
 * constructor, run by ButterKnife.bind, looks up each of the twenty-four views by id and assigns
 * it to the matching field. unbind sets every one of those fields back to null, so the fragment
 * holds no view references afterward. Each binding accepts a single unbind call.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class XQFragment5_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private XQFragment5 target;

  @UiThread
  public XQFragment5_ViewBinding(XQFragment5 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the stated class. The layout and the field types must therefore stay in agreement.
    target.layoutAQ = Utils.findRequiredViewAsType(source, R.id.layoutAQ, "field 'layoutAQ'", LinearLayout.class);
    target.recyclerViewAQ = Utils.findRequiredViewAsType(source, R.id.recyclerViewAQ, "field 'recyclerViewAQ'", RecyclerView.class);
    target.ll_contentAQ = Utils.findRequiredViewAsType(source, R.id.ll_contentAQ, "field 'll_contentAQ'", LinearLayout.class);
    target.ll_nocontentAQ = Utils.findRequiredViewAsType(source, R.id.ll_nocontentAQ, "field 'll_nocontentAQ'", TextView.class);
    target.xzAQ = Utils.findRequiredViewAsType(source, R.id.xzAQ, "field 'xzAQ'", TextView.class);
    target.layoutXF = Utils.findRequiredViewAsType(source, R.id.layoutXF, "field 'layoutXF'", LinearLayout.class);
    target.recyclerViewXF = Utils.findRequiredViewAsType(source, R.id.recyclerViewXF, "field 'recyclerViewXF'", RecyclerView.class);
    target.ll_contentXF = Utils.findRequiredViewAsType(source, R.id.ll_contentXF, "field 'll_contentXF'", LinearLayout.class);
    target.ll_nocontentXF = Utils.findRequiredViewAsType(source, R.id.ll_nocontentXF, "field 'll_nocontentXF'", TextView.class);
    target.xzXF = Utils.findRequiredViewAsType(source, R.id.xzXF, "field 'xzXF'", TextView.class);
    target.layoutHB = Utils.findRequiredViewAsType(source, R.id.layoutHB, "field 'layoutHB'", LinearLayout.class);
    target.recyclerViewHB = Utils.findRequiredViewAsType(source, R.id.recyclerViewHB, "field 'recyclerViewHB'", RecyclerView.class);
    target.ll_contentHB = Utils.findRequiredViewAsType(source, R.id.ll_contentHB, "field 'll_contentHB'", LinearLayout.class);
    target.ll_nocontentHB = Utils.findRequiredViewAsType(source, R.id.ll_nocontentHB, "field 'll_nocontentHB'", TextView.class);
    target.xzHB = Utils.findRequiredViewAsType(source, R.id.xzHB, "field 'xzHB'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    target.ll_type3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'll_type3'", LinearLayout.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.im_type1 = Utils.findRequiredViewAsType(source, R.id.im_type1, "field 'im_type1'", ImageView.class);
    target.im_type2 = Utils.findRequiredViewAsType(source, R.id.im_type2, "field 'im_type2'", ImageView.class);
    target.im_type3 = Utils.findRequiredViewAsType(source, R.id.im_type3, "field 'im_type3'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so a repeated call
    // hits the check below and throws.
    XQFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the view hierarchy; code that touches these
    // fields after this point sees null.
    target.layoutAQ = null;
    target.recyclerViewAQ = null;
    target.ll_contentAQ = null;
    target.ll_nocontentAQ = null;
    target.xzAQ = null;
    target.layoutXF = null;
    target.recyclerViewXF = null;
    target.ll_contentXF = null;
    target.ll_nocontentXF = null;
    target.xzXF = null;
    target.layoutHB = null;
    target.recyclerViewHB = null;
    target.ll_contentHB = null;
    target.ll_nocontentHB = null;
    target.xzHB = null;
    target.ll_type1 = null;
    target.ll_type2 = null;
    target.ll_type3 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.im_type1 = null;
    target.im_type2 = null;
    target.im_type3 = null;
  }
}
