/*
 * Binds mixed search results into list_item_single rows, choosing the tag text and its colour from
 * the item's type code and showing the name or "-".
 */
package com.evnoza.smartpark_tn.ui.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.SearchBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean,BaseViewHolder> {


    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    SearchAdapter(List<SearchBean> data) {
        super(R.layout.list_item_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        TextView item_type = (TextView) helper.getView(R.id.item_type);
        // Codes "1" to "4" select the enterprise, project, plot and factory tags with matching
        // colours; any other code sets no tag text or colour here.
        if (item.getType().equals("1")) {
            item_type.setText("[企业]");
            item_type.setTextColor(mContext.getResources().getColor(R.color.qy));
        } else if (item.getType().equals("2")) {
            item_type.setText("[项目]");
            item_type.setTextColor(mContext.getResources().getColor(R.color.xm));
        } else if (item.getType().equals("3")) {
            item_type.setText("[地块]");
            item_type.setTextColor(mContext.getResources().getColor(R.color.dk));
        } else if (item.getType().equals("4")) {
            item_type.setText("[厂房]");
            item_type.setTextColor(mContext.getResources().getColor(R.color.cf));
        }
        // Same name rule as the other adapters: the value when isNotEmpty accepts it, else "-".
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.item_name, ""+item.getName());
        } else {
            helper.setText(R.id.item_name, "-");
        }
    }
}
