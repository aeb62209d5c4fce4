/*
 * Connects the recyclerView and ll_nodata fields of GCXMGLXQFragment2 to the views with those ids,
 * and clears both on unbind.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnoza.smartpark_tn.R;

public class GCXMGLXQFragment2_ViewBinding implements Unbinder {
  private GCXMGLXQFragment2 target;

  @UiThread
  public GCXMGLXQFragment2_ViewBinding(GCXMGLXQFragment2 target, View source) {
    this.target = target;

    // Binding throws if either id is missing from the layout or belongs to a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GCXMGLXQFragment2 target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_nodata = null;
  }
}
