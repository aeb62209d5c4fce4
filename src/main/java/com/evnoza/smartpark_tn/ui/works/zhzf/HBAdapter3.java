/*
 * Binds the three scfs-prefixed fields of each HBBean.DataBean row, scfsscgd, scfsclss and
 * scfsfsqx, to tv1, tv2 and tv3 of item_data_scan_hb3.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class HBAdapter3 extends BaseQuickAdapter<HBBean.DataBean, BaseViewHolder> {
    public HBAdapter3(List<HBBean.DataBean> data) {
        super(R.layout.item_data_scan_hb3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HBBean.DataBean item) {
        // Every column is set in both branches, so a recycled view is always overwritten, and a
        // value that CommentUtils.isNotEmpty rejects shows as empty text rather than a dash.
        if (CommentUtils.isNotEmpty(item.getScfsscgd())) {
            helper.setText(R.id.tv1, item.getScfsscgd() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getScfsclss())) {
            helper.setText(R.id.tv2, item.getScfsclss() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

        if (CommentUtils.isNotEmpty(item.getScfsfsqx())) {
            helper.setText(R.id.tv3, item.getScfsfsqx() + "");

        } else {
            helper.setText(R.id.tv3, "");
        }


    }
}
