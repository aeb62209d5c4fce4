/*
 * Shows each string of a list in one layout_qygl_search row, and routes clicks on the row's close
 * icon to the adapter's child click listener.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class SearchParamAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchParamAdapter(List<String> data) {
        super(R.layout.layout_qygl_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.nameClose);

        // Items that CommentUtils.isNotEmpty rejects are shown as a dash rather than left blank.
        if (CommentUtils.isNotEmpty(item)) {
            helper.setText(R.id.name, item + "");
        } else {
            helper.setText(R.id.name, "-");
        }

    }
}
