/*
 * Fills one item_data_scan row per record: a row number, four fixed labels and four record values,
 * where a null or empty value shows as a dash.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class XXXMAdapter extends BaseQuickAdapter<XXXMBean.DataBean, BaseViewHolder> {

    public XXXMAdapter(@Nullable List<XXXMBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XXXMBean.DataBean item) {

        // The layout position counts from 0, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1)+"");

        helper.setText(R.id.tv_key1, "项目名称");
        helper.setText(R.id.tv_key2, "产业类型");
        helper.setText(R.id.tv_key3, "投资类型");
        helper.setText(R.id.tv_key4, "所处阶段");

        // The getters return Object, so equals("") matches only an empty String; any other
        // non-null value is shown through its toString by the concatenation with "".
        if (item.getXmname() == null || item.getXmname().equals("")) {
            helper.setText(R.id.tv_value1, "-");
        } else {
            helper.setText(R.id.tv_value1, item.getXmname() + "");
        }

        if (item.getCylx() == null || item.getCylx().equals("")) {
            helper.setText(R.id.tv_value2, "-");
        } else {
            helper.setText(R.id.tv_value2, item.getCylx() + "");
        }

        if (item.getTzlx() == null || item.getTzlx().equals("")) {
            helper.setText(R.id.tv_value3, "-");
        } else {
            helper.setText(R.id.tv_value3, item.getTzlx() + "");
        }

        if (item.getScjd() == null || item.getScjd().equals("")) {
            helper.setText(R.id.tv_value4, "-");
        } else {
            helper.setText(R.id.tv_value4, item.getScjd() + "");
        }
    }
}
