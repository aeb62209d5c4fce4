/*
 * Binds each FCBean to the item_data_scan_fc layout, showing its name in tv_value1 and its time in
 * tv_value2.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class FCListAdapter extends BaseQuickAdapter<FCBean, BaseViewHolder> {


    public FCListAdapter(List<FCBean> data) {

        super(R.layout.item_data_scan_fc, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FCBean item) {

        // Both views are set on every call, with empty text when CommentUtils.isNotEmpty rejects
        // the value, so reused row views never show stale text.
        if(CommentUtils.isNotEmpty(item.getName())){
            helper.setText(R.id.tv_value1, item.getName() + "");
        } else {
            helper.setText(R.id.tv_value1, "");
        }

        if(CommentUtils.isNotEmpty(item.getTime())){
            helper.setText(R.id.tv_value2, item.getTime() + "");

        } else {
            helper.setText(R.id.tv_value2, "");

        }

    }
}
