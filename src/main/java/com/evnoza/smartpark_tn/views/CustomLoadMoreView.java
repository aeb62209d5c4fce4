package com.evnoza.smartpark_tn.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 加载更多: the row under paged lists; the end of the list reads "没有更多了".
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public void convert(View view) {
        super.convert(view);
        if (getLoadMoreStatus() == STATUS_END) {
            ((TextView) ((LinearLayout) view).getChildAt(1)).setText("没有更多了");
        }
    }
}
