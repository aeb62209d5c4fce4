/*
 * Draws one row per spreadsheet record: a running row number and three labelled values for import
 * date, importer and title. Any value that CommentUtils.isNotEmpty rejects shows as a dash. The
 * importer column shows the name that DBManager returns for the record's glid, not the id itself.
 */
package com.evnoza.smartpark_tn.ui.works.sf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.SFBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class SFAdapter extends BaseQuickAdapter<SFBean.DataBean, BaseViewHolder> {

    public SFAdapter(List<SFBean.DataBean> lists) {
        super(R.layout.item_data_scan_sf, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, SFBean.DataBean pddsbBean) {
        // Layout position is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_value0, helper.getLayoutPosition() + 1 + "");

        // Each label is padded with full-width spaces to four characters so that the values line
        // up.
        helper.setText(R.id.tv_key1, "导入日期");
        helper.setText(R.id.tv_key2, "导入人　");
        helper.setText(R.id.tv_key3, "标题　　");
        if (CommentUtils.isNotEmpty(pddsbBean.getCreatdate())) {
            helper.setText(R.id.tv_value1, pddsbBean.getCreatdate() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(pddsbBean.getGlid())) {
            // A DBManager lookup runs each time a row is bound.
            helper.setText(R.id.tv_value2, DBManager.getInstance().getLxrName2(pddsbBean.getGlid() + "") + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(pddsbBean.getExcelname())) {
            helper.setText(R.id.tv_value3, pddsbBean.getExcelname() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

    }
}
