/*
 * Binds each JCJLBean.DataBean row to the item_data_scan_jcjl layout, putting the rq value into
 * the title_px view.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JCAdapter extends BaseQuickAdapter<JCJLBean.DataBean, BaseViewHolder> {
    public JCAdapter(List<JCJLBean.DataBean> data) {
        super(R.layout.item_data_scan_jcjl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JCJLBean.DataBean item) {
        // The else branch writes empty text so a recycled row never keeps the previous rq; the
        // concatenation converts the value to text.
        if (CommentUtils.isNotEmpty(item.getRq())) {
            helper.setText(R.id.title_px, item.getRq() + "");
        } else {
            helper.setText(R.id.title_px, "");
        }



    }
}
