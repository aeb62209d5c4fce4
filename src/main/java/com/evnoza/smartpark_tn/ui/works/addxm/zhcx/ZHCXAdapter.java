/*
 * Renders each project row into the item_data_scan layout as a numbered item with four fixed
 * labels and their values.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.zhcx;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;

import java.util.List;

public class ZHCXAdapter extends BaseQuickAdapter<XXXMEditBean.DataBean, BaseViewHolder> {
    /**
     * Takes a raw List so any list can be passed; the base class holds it as the adapter's data.
     */
    public ZHCXAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XXXMEditBean.DataBean cont) {
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "项目名称");
        helper.setText(R.id.tv_key2, "项目大类");
        helper.setText(R.id.tv_key3, "投资类型");
        helper.setText(R.id.tv_key4, "所处阶段");

        // A null or empty value shows "-"; otherwise the value is shown, with + "" turning it into
        // text for setText.
        if (cont.getXmname() == null || cont.getXmname().equals("")) {
            helper.setText(R.id.tv_value1, "-");
        } else {
            helper.setText(R.id.tv_value1, cont.getXmname() + "");
        }

        if (cont.getXmdl() == null || cont.getXmdl().equals("")) {
            helper.setText(R.id.tv_value2, "-");
        } else {
            helper.setText(R.id.tv_value2, cont.getXmdl() + "");
        }
        if (cont.getTzlx() == null || cont.getTzlx().equals("")) {
            helper.setText(R.id.tv_value3, "-");
        } else {
            helper.setText(R.id.tv_value3, cont.getTzlx() + "");
        }
        if (cont.getScjd() == null || cont.getScjd().equals("")) {
            helper.setText(R.id.tv_value4, "-");
        } else {
            helper.setText(R.id.tv_value4, cont.getScjd() + "");
        }
    }
}
