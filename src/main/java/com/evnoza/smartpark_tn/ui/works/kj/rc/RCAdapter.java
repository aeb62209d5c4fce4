/*
 * Renders one company record per row in item_data_scan. Each row shows a 1-based row number, four
 * fixed labels, and the name, address, status and industry values, each shown as "-" when null or
 * empty.
 */
package com.evnoza.smartpark_tn.ui.works.kj.rc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;

import java.util.List;

public class RCAdapter extends BaseQuickAdapter<FMBean.DataBean, BaseViewHolder> {
    public RCAdapter(List<FMBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMBean.DataBean item) {
        // The number comes from the holder's layout position plus one, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_key1, "企业名称")
                .setText(R.id.tv_key2, "公司地址")
                .setText(R.id.tv_key3, "企业状态")
                .setText(R.id.tv_key4, "所属行业");

        // Each value is shown when non-null and non-empty, otherwise "-", matching the placeholder
        // used elsewhere.
        if(item.getCompanyName()!=null&&!item.getCompanyName().equals("")){
            helper.setText(R.id.tv_value1, "" + item.getCompanyName());
        }else{
            helper.setText(R.id.tv_value1, "-" );
        }

        if(item.getAddress()!=null&&!item.getAddress().equals("")){
            helper.setText(R.id.tv_value2, "" + item.getAddress());
        }else{
            helper.setText(R.id.tv_value2, "-" );
        }


        if(item.getStatus()!=null&&!item.getStatus().equals("")){
            helper.setText(R.id.tv_value3, "" + item.getStatus());
        }else{
            helper.setText(R.id.tv_value3, "-" );
        }


        if(item.getIndustry()!=null&&!item.getIndustry().equals("")){
            helper.setText(R.id.tv_value4, "" + item.getIndustry());
        }else{
            helper.setText(R.id.tv_value4, "-" );
        }



    }
}
