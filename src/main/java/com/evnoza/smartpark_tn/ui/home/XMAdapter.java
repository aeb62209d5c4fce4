/*
 * Fills each list_item_single row with a fixed "[项目]" tag in the xm colour and the item's project
 * name.
 */
package com.evnoza.smartpark_tn.ui.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.XMMAPBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XMAdapter extends BaseQuickAdapter<XMMAPBean.DataBean,BaseViewHolder> {


    public XMAdapter(List<XMMAPBean.DataBean> data) {
        super(R.layout.list_item_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XMMAPBean.DataBean item) {

        TextView item_type = (TextView) helper.getView(R.id.item_type);
        item_type.setText("[项目]");
        item_type.setTextColor(mContext.getResources().getColor(R.color.xm));

        // Uses getProjectName rather than a plain name; an empty value shows as "-".
        if (CommentUtils.isNotEmpty(item.getProjectName())) {
            helper.setText(R.id.item_name, ""+item.getProjectName());
        } else {
            helper.setText(R.id.item_name, "-");
        }
    }
}
