/*
 * Binds YQZTBean3.DataBean to the item_data_scan row with three label and value pairs: park,
 * building and floor names. Each value is "-" when empty, and the row is numbered by layout
 * position plus one.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYZTAdapter3 extends BaseQuickAdapter<YQZTBean3.DataBean, BaseViewHolder> {

    public QYZTAdapter3(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YQZTBean3.DataBean bean) {

        // Only row 4 is hidden, since three values are shown.
        RelativeLayout rl_4=helper.getView(R.id.rl_4);
        rl_4.setVisibility(View.GONE);

        helper.setText(R.id.tv_value0,(helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_key1,"园区名称");
        helper.setText(R.id.tv_key2,"楼号名称");
        helper.setText(R.id.tv_key3,"楼层名称");
        if(CommentUtils.isNotEmpty(bean.getParkName())) {
            helper.setText(R.id.tv_value1, "" + bean.getParkName());
        }else{
            helper.setText(R.id.tv_value1, "-");
        }
        if(CommentUtils.isNotEmpty(bean.getBuildingName())) {
            helper.setText(R.id.tv_value2, "" + bean.getBuildingName());
        }else{
            helper.setText(R.id.tv_value2, "-");
        }
        if(CommentUtils.isNotEmpty(bean.getFloorName())) {
            helper.setText(R.id.tv_value3, "" + bean.getFloorName());
        }else{
            helper.setText(R.id.tv_value3, "-");
        }
    }
}
