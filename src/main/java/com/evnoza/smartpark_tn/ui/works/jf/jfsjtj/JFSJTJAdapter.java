/*
 * Fills one list row per record with a row number, four fixed labels and four values, showing a
 * dash for any value that is null or empty.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class JFSJTJAdapter extends BaseQuickAdapter<JFSJTJBean.DataBean, BaseViewHolder> {


    /**
     * Inflates item_data_scan for each row and uses the given list as the initial data.
     */
    public JFSJTJAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JFSJTJBean.DataBean item) {
        // The row number is the 1-based layout position; for example, the third row shows 3.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        // Labels are padded with ideographic spaces so they line up with the four-character label
        // below.
        helper.setText(R.id.tv_key1, "表名　　");
        helper.setText(R.id.tv_key2, "年　　　");
        helper.setText(R.id.tv_key3, "月　　　");
        helper.setText(R.id.tv_key4, "操作时间");
        // A null or empty value shows a dash instead of a blank cell. The same rule is applied to
        // each of the four values.
        if(item.getDatadictionaryName()==null||item.getDatadictionaryName().equals("")){
            helper.setText(R.id.tv_value1, "-");
        }else {
            helper.setText(R.id.tv_value1, item.getDatadictionaryName() + "");
        }
        if(item.getYears()==null||item.getYears().equals("")){
            helper.setText(R.id.tv_value2, "-");
        }else {
            helper.setText(R.id.tv_value2, item.getYears() + "");
        }
        if(item.getMonths()==null||item.getMonths().equals("")){
            helper.setText(R.id.tv_value3, "-");
        }else {
            helper.setText(R.id.tv_value3, item.getMonths() + "");
        }
        if(item.getCreateDate()==null||item.getCreateDate().equals("")){
            helper.setText(R.id.tv_value4, "-");
        }else {
            helper.setText(R.id.tv_value4, item.getCreateDate() + "");
        }
    }


}
