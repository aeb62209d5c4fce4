/*
 * Renders each uploaded-spreadsheet record as one row of the item_data_scan layout: a row number
 * followed by four labelled values. TAXActivity passes its lists field as the adapter's data.
 */
package com.evnoza.smartpark_tn.ui.works.sf.cz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;

import java.util.List;

public class TAXAdapter extends BaseQuickAdapter<TAXBean.DataBean, BaseViewHolder> {

    public TAXAdapter(List lists) {
        super(R.layout.item_data_scan, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, TAXBean.DataBean item) {
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition()+1));
        // Each label is padded with full-width spaces to four characters, e.g. a two-character
        // label plus two spaces, so the values line up.
        helper.setText(R.id.tv_key1, "编号　　");
        helper.setText(R.id.tv_key2, "标题　　");
        helper.setText(R.id.tv_key3, "导入时间");
        helper.setText(R.id.tv_key4, "导入人　");
        // Each value shows "-" when its field is null or empty.
        if (item.getId() != null && !item.getId().equals("")) {
            helper.setText(R.id.tv_value1, "" + item.getId());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getExcelname() != null && !item.getExcelname().equals("")) {
            helper.setText(R.id.tv_value2, "" + item.getExcelname());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getCreatdate() != null && !item.getCreatdate().equals("")) {
            helper.setText(R.id.tv_value3, "" + item.getCreatdate());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        // The fourth value is not the raw glid but the text DBManager's getLxrName2 returns for
        // it.
        if (item.getGlid() != null && !item.getGlid().equals("")) {
            DBManager manager = DBManager.getInstance();
            helper.setText(R.id.tv_value4, "" + manager.getLxrName2(item.getGlid()));
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
