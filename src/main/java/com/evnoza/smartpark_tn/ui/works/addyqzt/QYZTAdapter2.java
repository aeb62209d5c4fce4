/*
 * Binds YQZTBean2.DataBean to the same item_data_scan row, with only two label and value pairs:
 * park name and building name. Each value is "-" when empty, and the row number is the layout
 * position plus one. The left button is relabelled, and no child-click listener is registered for
 * it here.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYZTAdapter2 extends BaseQuickAdapter<YQZTBean2.DataBean, BaseViewHolder> {

    public QYZTAdapter2(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YQZTBean2.DataBean bean) {

        // Rows 3 and 4 are hidden on every bind because this item has only two values.
        RelativeLayout rl_3=helper.getView(R.id.rl_3);
        RelativeLayout rl_4=helper.getView(R.id.rl_4);
        rl_3.setVisibility(View.GONE);
        rl_4.setVisibility(View.GONE);
        TextView tv_left=helper.getView(R.id.left);
        tv_left.setText("楼层详情");
        helper.setText(R.id.tv_value0,(helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_key1,"园区名称");
        helper.setText(R.id.tv_key2,"楼号名称");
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
    }
}
