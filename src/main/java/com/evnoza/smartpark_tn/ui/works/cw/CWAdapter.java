/*
 * Renders each upload record as a numbered card with four label and value rows: number, title,
 * import time and importer. Each value shows "-" when its field is null or empty. The importer
 * text comes from DBManager's getLxrName2, keyed by the record's glid.
 */
package com.evnoza.smartpark_tn.ui.works.cw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.db.DBManager;

import java.util.List;

public class CWAdapter extends BaseQuickAdapter<CWBean.DataBean, BaseViewHolder> {

    public CWAdapter(List<CWBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CWBean.DataBean item) {
        // Numbering is one-based, so the first row shows 1.
        helper.setText(R.id.tv_value0,""+(helper.getLayoutPosition()+1));
        // The labels are padded with full-width spaces so that the four keys line up.
        helper.setText(R.id.tv_key1,"编号　　");
        helper.setText(R.id.tv_key2,"标题　　");
        helper.setText(R.id.tv_key3,"导入时间");
        helper.setText(R.id.tv_key4,"导入人　");
        if (item.getId() != null && !item.getId().equals("")) {
            helper.setText(R.id.tv_value1,""+item.getId());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getExcelname() != null && !item.getExcelname().equals("")) {
            helper.setText(R.id.tv_value2,""+item.getExcelname());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getCreatdate() != null && !item.getCreatdate().equals("")) {
            helper.setText(R.id.tv_value3,""+item.getCreatdate());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getGlid() != null && !item.getGlid().equals("")) {
            // The lookup runs every time a row is bound, so the text reflects DBManager's data at
            // bind time.
            helper.setText(R.id.tv_value4,""+ DBManager.getInstance().getLxrName2(item.getGlid()));
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }


}
