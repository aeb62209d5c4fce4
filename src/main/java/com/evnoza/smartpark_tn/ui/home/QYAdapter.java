/*
 * Fills each list_item_single row with a fixed "[企业]" tag in the qy colour and the item's name.
 */
package com.evnoza.smartpark_tn.ui.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.QYMAPBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYAdapter extends BaseQuickAdapter<QYMAPBean.DataBean,BaseViewHolder> {


    public QYAdapter(List<QYMAPBean.DataBean> data) {
        super(R.layout.list_item_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYMAPBean.DataBean item) {
        TextView item_type = (TextView) helper.getView(R.id.item_type);
        item_type.setText("[企业]");
        item_type.setTextColor(mContext.getResources().getColor(R.color.qy));
        // The name is shown only when isNotEmpty accepts it; otherwise the row reads "-" so it is
        // never left blank.
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.item_name, ""+item.getName());
        } else {
            helper.setText(R.id.item_name, "-");
        }
    }
}
