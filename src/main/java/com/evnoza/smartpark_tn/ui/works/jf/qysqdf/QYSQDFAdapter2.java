/*
 * Binds each DataBean into an item_data_scan_sqsp row. It hides rl_4, numbers the row from 1, sets
 * four fixed labels, and fills company name, sbsj and zt, blanking any value that
 * CommentUtils.isNotEmpty rejects.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYSQDFAdapter2 extends BaseQuickAdapter<QYSQDFBean.DataBean, BaseViewHolder> {
    public QYSQDFAdapter2(List lists) {
        super(R.layout.item_data_scan_sqsp, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYSQDFBean.DataBean item) {
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        // Hidden on every bind rather than once, since a row view can be recycled into any
        // position.
        rl_4.setVisibility(View.GONE);
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));

        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "上报时间");
        helper.setText(R.id.tv_key3, "状态　　");
        helper.setText(R.id.tv_key4, "产品名称");

        // Both branches set the text, so a reused row never shows a value left over from the item
        // it held before.
        if (CommentUtils.isNotEmpty(item.getCompanyname())) {
            helper.setText(R.id.tv_value1, "" + item.getCompanyname());
        } else {
            helper.setText(R.id.tv_value1, "");
        }
        if (CommentUtils.isNotEmpty(item.getSbsj())) {
            helper.setText(R.id.tv_value2, "" + item.getSbsj());
        } else {
            helper.setText(R.id.tv_value2, "");
        }
        if (CommentUtils.isNotEmpty(item.getZt())) {
            helper.setText(R.id.tv_value3, "" + item.getZt());
        } else {
            helper.setText(R.id.tv_value3, "");
        }
    }

}
