package com.evnoza.smartpark_tn.ui.home;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.DKMAPBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DKAdapter extends BaseQuickAdapter<DKMAPBean.DataBean, BaseViewHolder> {


    public DKAdapter(@Nullable List<DKMAPBean.DataBean> data) {
        super(R.layout.list_item_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DKMAPBean.DataBean item) {


        TextView item_type = helper.getView(R.id.item_type);
        item_type.setText("[地块]");
        item_type.setTextColor(mContext.getResources().getColor(R.color.dk));
        // A name that CommentUtils reports as empty is shown as "-" so the row is never blank.
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.item_name, "" + item.getName());
        } else {
            helper.setText(R.id.item_name, "-");
        }
    }


}
