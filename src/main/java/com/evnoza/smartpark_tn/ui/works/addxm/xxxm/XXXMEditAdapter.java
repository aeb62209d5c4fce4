/*
 * Binds each project record into a list row with four label/value pairs, a 1-based row number and
 * three clickable buttons whose taps go to the activity's onItemChildClick.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class XXXMEditAdapter extends BaseQuickAdapter<XXXMEditBean.DataBean, BaseViewHolder> {

    public XXXMEditAdapter(List data) {
        super(R.layout.item_data_scan_xm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XXXMEditBean.DataBean item) {
        // Registering these ids lets taps on tv_left, tv_right and tv_center reach the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);
        helper.addOnClickListener(R.id.tv_center);
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "项目名称　　");
        helper.setText(R.id.tv_key2, "项目大类　　");
        helper.setText(R.id.tv_key3, "投资类型　　");
        helper.setText(R.id.tv_key4, "开发区负责人");
        // Each value shows "-" when it is null or empty; otherwise the text is shown as is.
        if (item.getXmname() != null && !item.getXmname().equals("")) {
            helper.setText(R.id.tv_value1, item.getXmname() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getXmdl() != null && !item.getXmdl().equals("")) {
            helper.setText(R.id.tv_value2, item.getXmdl() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getTzlx() != null && !item.getTzlx().equals("")) {
            helper.setText(R.id.tv_value3, item.getTzlx() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getZsfzr() != null && !item.getZsfzr().equals("")) {
            helper.setText(R.id.tv_value4, item.getZsfzr() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
