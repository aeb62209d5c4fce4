/*
 * Connects the seven views that ZSScanFragment4 uses, including its two MagicProgressBar
 * instances, to its fields, and clears them on unbind. The constructor runs once on the UI thread
 * against the inflated root; a second unbind throws.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.views.progressbar.MagicProgressBar;

public class ZSScanFragment4_ViewBinding implements Unbinder {
  private ZSScanFragment4 target;

  @UiThread
  public ZSScanFragment4_ViewBinding(ZSScanFragment4 target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. Butter Knife throws,
    // naming the quoted field, when the id is missing or the type differs, so layout mismatches
    // surface at bind time.
    target.tv_year1 = Utils.findRequiredViewAsType(source, R.id.tv_year1, "field 'tv_year1'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.data2, "field 'data2'", TextView.class);
    target.progress_bar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progress_bar1'", MagicProgressBar.class);
    target.progress_bar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progress_bar2'", MagicProgressBar.class);
    target.ll_qyxm = Utils.findRequiredViewAsType(source, R.id.ll_qyxm, "field 'll_qyxm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZSScanFragment4 target = this.target;
    // A null target means unbind already ran. Clearing the target first makes any later call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year1 = null;
    target.tv_year2 = null;
    target.data1 = null;
    target.data2 = null;
    target.progress_bar1 = null;
    target.progress_bar2 = null;
    target.ll_qyxm = null;
  }
}
