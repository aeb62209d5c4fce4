/*
 * Binds each training record to an item_data_scan_pxjl row, filling the title and time text views
 * from the record's pxmc and sj values.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class PXAdapter extends BaseQuickAdapter<PXJLBean.DataBean, BaseViewHolder> {

    public PXAdapter(List<PXJLBean.DataBean> data) {
        super(R.layout.item_data_scan_pxjl,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PXJLBean.DataBean item) {
        // Both fields are typed Object, so "" + value turns them into text; when
        // CommentUtils.isNotEmpty rejects a value the view is set blank, so a recycled row never
        // keeps a previous record's text.
        if (CommentUtils.isNotEmpty(item.getPxmc())){
            helper.setText(R.id.title_px,""+item.getPxmc());
        }else{
            helper.setText(R.id.title_px,"");
        }
        if (CommentUtils.isNotEmpty(item.getSj())){
            helper.setText(R.id.time_px,""+item.getSj());
        }else {
            helper.setText(R.id.time_px,"");
        }

    }


}
