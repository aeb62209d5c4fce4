/*
 * Fills each item_work_shxxfb row from an XXFBBean.DataBean with a 1-based row number, title,
 * stype, creation time and a status label, using "-" for any null or empty text. Clicks on the
 * tv_sh child are registered so that the owner's item-child click listener receives them.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XXFBAdapter extends BaseQuickAdapter<XXFBBean.DataBean, BaseViewHolder> {

    public XXFBAdapter(List data) {
        super(R.layout.item_work_shxxfb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XXFBBean.DataBean item) {
        // Layout position plus one, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.addOnClickListener(R.id.tv_sh);
        if (item.getTitle() == null || item.getTitle().equals("")) {
            helper.setText(R.id.tv_value1, "-");
        } else {
            helper.setText(R.id.tv_value1, "" + item.getTitle());
        }
        if (item.getStype() == null || item.getStype().equals("")) {
            helper.setText(R.id.tv_value2, "-");
        } else {
            helper.setText(R.id.tv_value2, "" + item.getStype());
        }
        if (item.getCreatetime() == null || item.getCreatetime().equals("")) {
            helper.setText(R.id.tv_value3, "-");
        } else {
            helper.setText(R.id.tv_value3, "" + item.getCreatetime());
        }
        if (item.getStatus() == null || item.getStatus().equals("")) {
            helper.setText(R.id.tv_value4, "-");
        } else {
            // Compares CommentUtils.subZeroAndDot of the status with "1", "2" and "3", which show
            // review not passed, pending review and review passed. For any other value this row
            // sets no text on tv_value4.
            if(CommentUtils.subZeroAndDot(String.valueOf(item.getStatus())).equals("1")){
                helper.setText(R.id.tv_value4, "审核未通过");
            }else if(CommentUtils.subZeroAndDot(String.valueOf(item.getStatus())).equals("2")){
                helper.setText(R.id.tv_value4, "待审核");
            }else if(CommentUtils.subZeroAndDot(String.valueOf(item.getStatus())).equals("3")){
                helper.setText(R.id.tv_value4, "审核通过");
            }
        }
    }

}
