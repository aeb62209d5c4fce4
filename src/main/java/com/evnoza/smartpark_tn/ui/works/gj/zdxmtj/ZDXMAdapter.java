/*
 * Fills each row of a BaseQuickAdapter list with one project record: a 1-based row number, four
 * fixed Chinese captions and the matching record values. Any value that CommentUtils.isNotEmpty
 * rejects is shown as "-" instead.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZDXMAdapter extends BaseQuickAdapter<ZDXMBean.DataBean, BaseViewHolder> {

    /**
     * Every row uses the item_data_scan layout, and the given list is handed to the base adapter
     * as its data.
     */
    public ZDXMAdapter(@Nullable List<ZDXMBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZDXMBean.DataBean bean) {
        // Layout position is zero-based, so the first row reads "1" and the tenth reads "10".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "项目名称　");
        helper.setText(R.id.tv_key2, "企业名称　");
        helper.setText(R.id.tv_key3, "计划年份　");
        helper.setText(R.id.tv_key4, "计划总投资");

        if(CommentUtils.isNotEmpty(bean.getProjectName())){helper.setText(R.id.tv_value1, "" + bean.getProjectName());}else {
            helper.setText(R.id.tv_value1, "-");
        }

        if(CommentUtils.isNotEmpty(bean.getCompanyName())){helper.setText(R.id.tv_value2, "" + bean.getCompanyName());}else {
            helper.setText(R.id.tv_value2, "-");
        }
        if(CommentUtils.isNotEmpty(bean.getYear())){helper.setText(R.id.tv_value3, "" + bean.getYear());}else {
            helper.setText(R.id.tv_value3, "-");
        }
        // Only total investment gets a unit suffix, so a value of 500 is shown as "500万元".
        if(CommentUtils.isNotEmpty(bean.getTotalInvest())){helper.setText(R.id.tv_value4, bean.getTotalInvest()+"万元");}else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
