/*
 * Binds each sent notice to the same four-column layout as the inbox. The last column shows
 * collectenterprise under a 收件人 label in place of the read state.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Sent-box rows: title, notice type, release date and recipients.
 */
public class MsgAdapter2 extends BaseQuickAdapter<MsgBean.DataBean, BaseViewHolder> {

    public MsgAdapter2(List<MsgBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.DataBean item) {
        // The row number is the layout position plus one; for example, position 0 shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "标题");
        helper.setText(R.id.tv_key2, "类型");
        helper.setText(R.id.tv_key3, "日期");
        helper.setText(R.id.tv_key4, "收件人");
        helper.setText(R.id.tv_value1, CommentUtils.isNotEmpty(item.getTitle()) ? item.getTitle() : "-");
        helper.setText(R.id.tv_value2, MsgAdapter.noticeType(item.getNoticetype()));
        // The date column here uses releasedate, while the inbox uses receiptdate; both show "-"
        // when the value is empty.
        helper.setText(R.id.tv_value3, CommentUtils.isNotEmpty(item.getReleasedate()) ? item.getReleasedate() : "-");
        helper.setText(R.id.tv_value4, CommentUtils.isNotEmpty(item.getCollectenterprise()) ? item.getCollectenterprise() : "-");
    }
}
