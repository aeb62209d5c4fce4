/*
 * Fills each list_item_single row with a fixed "[园区]" tag in the yqzt colour and the item's ztmc
 * value.
 */
package com.evnoza.smartpark_tn.ui.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class YQZTAdapter extends BaseQuickAdapter<YQZTMAPBean.DataBean,BaseViewHolder> {


    public YQZTAdapter(List<YQZTMAPBean.DataBean> data) {
        super(R.layout.list_item_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YQZTMAPBean.DataBean item) {
        TextView item_type = (TextView) helper.getView(R.id.item_type);
        item_type.setText("[园区]");
        item_type.setTextColor(mContext.getResources().getColor(R.color.yqzt));
        // ztmc is the text shown as the row's name; when isNotEmpty rejects it the row reads "-".
        if (CommentUtils.isNotEmpty(item.getZtmc())) {
            helper.setText(R.id.item_name, ""+item.getZtmc());
        } else {
            helper.setText(R.id.item_name, "-");
        }
    }
}
