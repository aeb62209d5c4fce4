/*
 * Fills one list row per KPNSBean.DataBean with two text values, showing blank text when a value
 * is empty.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZLHAdapter extends BaseQuickAdapter<KPNSBean.DataBean, BaseViewHolder> {


    /**
     * Every row uses the item_data_scan_zlhxg layout; the data list may be null.
     */
    public ZLHAdapter(@Nullable List<KPNSBean.DataBean> data) {
        super(R.layout.item_data_scan_zlhxg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KPNSBean.DataBean item) {
        //转孵企业名称
        if (CommentUtils.isNotEmpty(item.getZlhqymc())) {
            helper.setText(R.id.tv1, item.getZlhqymc() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }
        //孵化时间
        if (CommentUtils.isNotEmpty(item.getZlhshm())) {
            helper.setText(R.id.tv2, item.getZlhshm() + "");
        } else {
            helper.setText(R.id.tv2, "");
        }

    }
}
