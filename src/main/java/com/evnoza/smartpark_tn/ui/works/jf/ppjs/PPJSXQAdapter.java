/*
 * Binds each PPXQBean.DataBean row to a four-column list item: a running number, then three
 * values, each replaced by a dash when CommentUtils.isNotEmpty rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class PPJSXQAdapter extends BaseQuickAdapter<PPXQBean.DataBean, BaseViewHolder> {

    public PPJSXQAdapter(List<PPXQBean.DataBean> data) {
        super(R.layout.item_data_scan_pp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPXQBean.DataBean bean) {
        // Numbers rows from 1 using the holder's layout position, so position 0 shows 1 and
        // position 9 shows 10.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        if (CommentUtils.isNotEmpty(bean.getPpname())) {
            helper.setText(R.id.tv_value1, "" + bean.getPpname());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(bean.getUptman())) {
            helper.setText(R.id.tv_value2, "" + bean.getUptman());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(bean.getUptime())) {
            helper.setText(R.id.tv_value3, "" + bean.getUptime());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }


    }
}
