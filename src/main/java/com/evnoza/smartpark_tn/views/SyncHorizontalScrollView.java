package com.evnoza.smartpark_tn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that scrolls its partner (set with setScrollView) along with itself, so a
 * table's title row and its body stay in step.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View mView;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        mView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mView != null && mView.getScrollX() != l) {
            mView.scrollTo(l, mView.getScrollY());
        }
    }
}
