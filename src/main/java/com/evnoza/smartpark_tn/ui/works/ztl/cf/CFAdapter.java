/*
 * Binds each list bean to the item_data_scan row. The row gets a running number, four fixed labels
 * and four values, and any empty value is shown as "-".
 */
package com.evnoza.smartpark_tn.ui.works.ztl.cf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class CFAdapter extends BaseQuickAdapter<CFBean.DataBean, BaseViewHolder> {
    /**
     * The raw List is passed straight to BaseQuickAdapter, which keeps it as its data.
     */
    public CFAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CFBean.DataBean item) {
        // The row number is one-based, so the first visible row shows "1".
        helper.setText(R.id.tv_value0,(helper.getLayoutPosition()+1)+"");
        // The labels are padded with full-width spaces to four characters so the values line up.
        helper.setText(R.id.tv_key1, "载体名称");
        helper.setText(R.id.tv_key2, "产权人　");
        helper.setText(R.id.tv_key3, "可租面积");
        helper.setText(R.id.tv_key4, "租金　　");

        if(CommentUtils.isNotEmpty(item.getName())){
            helper.setText(R.id.tv_value1, item.getName()+"");
        }else{
            helper.setText(R.id.tv_value1, "-");
        }
        if(CommentUtils.isNotEmpty(item.getOwner())){
            helper.setText(R.id.tv_value2,  item.getOwner()+"");
        }else{
            helper.setText(R.id.tv_value2, "-");
        }
        // The area gets a "㎡" suffix and the rent gets a "元/月" suffix, but only when the value is
        // present.
        if(CommentUtils.isNotEmpty(item.getRentArea())){
            helper.setText(R.id.tv_value3,  item.getRentArea()+"㎡");
        }else{
            helper.setText(R.id.tv_value3,  "-");
        }
        if(CommentUtils.isNotEmpty(item.getRentPrice())){
            helper.setText(R.id.tv_value4,  item.getRentPrice()+"元/月");
        }else{
            helper.setText(R.id.tv_value4,  "-");
        }
    }
}
