/*
 * Binds each CFMAPBean.DataBean to a list_item_single row: a fixed "[厂房]" tag tinted with
 * R.color.cf, plus the item's name. HomeSearchActivity builds it over listsCF once and later swaps
 * in each query's results with setNewData.
 */
package com.evnoza.smartpark_tn.ui.home;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.CFMAPBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class CFAdapter extends BaseQuickAdapter<CFMAPBean.DataBean, BaseViewHolder> {


    public CFAdapter(@Nullable List<CFMAPBean.DataBean> data) {
        super(R.layout.list_item_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CFMAPBean.DataBean item) {
        TextView item_type = helper.getView(R.id.item_type);
        item_type.setText("[厂房]");
        item_type.setTextColor(mContext.getResources().getColor(R.color.cf));
        // A name that CommentUtils reports as empty is shown as "-" so the row is never blank.
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.item_name, "" + item.getName());
        } else {
            helper.setText(R.id.item_name, "-");
        }

    }


}
