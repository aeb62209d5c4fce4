/*
 * Lists the attachments of a published message, one item_xwfb_file row per XWFBFilesBean.DataBean,
 * showing id, cname, wjlx and sctime. Each value is left blank when CommentUtils.isNotEmpty
 * rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * 消息发布附件列表
 */

public class XXFBFilesAdapter extends BaseQuickAdapter<XWFBFilesBean.DataBean, BaseViewHolder> {

    public XXFBFilesAdapter(List data) {
        super(R.layout.item_xwfb_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XWFBFilesBean.DataBean item) {
        // Registers tv5 so that the owner's item-child listener gets its clicks; XXFBXQActivity2
        // uses these clicks to open or download the attachment.
        helper.addOnClickListener(R.id.tv5);
        // Each value is written on both branches, so a recycled row never keeps the previous
        // item's text.
        if (CommentUtils.isNotEmpty(item.getId())) {
            helper.setText(R.id.tv1, "" + item.getId());
        } else {
            helper.setText(R.id.tv1, "");
        }
        if (CommentUtils.isNotEmpty(item.getCname())) {
            helper.setText(R.id.tv2, "" + item.getCname());
        } else {
            helper.setText(R.id.tv2, "");
        }
        if (CommentUtils.isNotEmpty(item.getWjlx())) {
            helper.setText(R.id.tv3, "" + item.getWjlx());
        } else {
            helper.setText(R.id.tv3, "");
        }
        if (CommentUtils.isNotEmpty(item.getSctime())) {
            helper.setText(R.id.tv4, "" + item.getSctime());
        } else {
            helper.setText(R.id.tv4, "");
        }
    }

}
