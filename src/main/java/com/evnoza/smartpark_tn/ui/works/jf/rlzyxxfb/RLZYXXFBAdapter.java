/*
 * Renders each list item as a numbered card in item_data_scan. Every card shows four fixed labels
 * (publish time, contact, phone, title) with the item's matching values beside them.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class RLZYXXFBAdapter extends BaseQuickAdapter<RLZYXXFBBean.DataBean, BaseViewHolder> {


    /**
     * The raw list is handed straight to BaseQuickAdapter, which keeps it as the backing data.
     */
    public RLZYXXFBAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RLZYXXFBBean.DataBean item) {


        // The row number is the layout position plus one, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // Each label is four characters long, and shorter ones are padded with full-width spaces.
        helper.setText(R.id.tv_key1, "发布时间");
        helper.setText(R.id.tv_key2, "联系人　");
        helper.setText(R.id.tv_key3, "联系电话");
        helper.setText(R.id.tv_key4, "标题　　");

        // Empty values are still set to "" because holders are recycled, and a reused holder would
        // otherwise keep the previous row's text.
        if(CommentUtils.isNotEmpty(item.getFbTime())){
            helper.setText(R.id.tv_value1, ""+item.getFbTime());
        }else{
            helper.setText(R.id.tv_value1, "");
        }
        if(CommentUtils.isNotEmpty(item.getLxName())){
            helper.setText(R.id.tv_value2, ""+item.getLxName());
        }else{
            helper.setText(R.id.tv_value2, "");
        }
        if(CommentUtils.isNotEmpty(item.getLxPhone())){
            helper.setText(R.id.tv_value3, ""+item.getLxPhone());
        }else{
            helper.setText(R.id.tv_value3, "");
        }
        if(CommentUtils.isNotEmpty(item.getBt())){
            helper.setText(R.id.tv_value4, ""+item.getBt());
        }else{
            helper.setText(R.id.tv_value4, "");
        }

    }
}
