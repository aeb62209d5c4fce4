/*
 * Fills each company-list row with a one-based serial number and the company name.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * 序号与企业名称列表
 */

public class QYGLAdapter extends BaseQuickAdapter<QYGLBean.DataBean,BaseViewHolder> {

    public QYGLAdapter(List data) {
        super(R.layout.item_data_scan_qygl2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYGLBean.DataBean item) {
        // Layout position starts at 0, so the first row shows 1 and the tenth shows 10.
        helper.setText(R.id.tv1, "" + (helper.getLayoutPosition()+1));
        if (CommentUtils.isNotEmpty(item.getCompanyName())){
            helper.setText(R.id.tv2, "" + item.getCompanyName());
        }else {
            helper.setText(R.id.tv2, "" );
        }
    }

}
