/*
 * Binds each inbox notice to a generic four-column row layout and writes both the column labels
 * and the values. noticeType is shared with MsgAdapter2, so both boxes name types alike.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Inbox rows: title, notice type, receipt date and read state ("1" is read).
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBean.DataBean, BaseViewHolder> {

    public MsgAdapter(List<MsgBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.DataBean item) {
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "标题");
        helper.setText(R.id.tv_key2, "类型");
        helper.setText(R.id.tv_key3, "日期");
        helper.setText(R.id.tv_key4, "状态");
        helper.setText(R.id.tv_value1, CommentUtils.isNotEmpty(item.getTitle()) ? item.getTitle() : "-");
        helper.setText(R.id.tv_value2, noticeType(item.getNoticetype()));
        helper.setText(R.id.tv_value3, CommentUtils.isNotEmpty(item.getReceiptdate()) ? item.getReceiptdate() : "-");
        // Only "1" counts as read; null or any other value shows 未读.
        helper.setText(R.id.tv_value4, "1".equals(item.getReadstate()) ? "已读" : "未读");
    }

    /**
     * "1" maps to 会议通知 and "2" to 项目通知; anything else, null included, maps to "-". Comparing from
     * the literal avoids a NullPointerException on null.
     */
    static String noticeType(String type) {
        if ("1".equals(type)) {
            return "会议通知";
        } else if ("2".equals(type)) {
            return "项目通知";
        }
        return "-";
    }
}
