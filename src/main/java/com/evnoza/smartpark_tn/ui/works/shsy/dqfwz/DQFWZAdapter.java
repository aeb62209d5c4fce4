/*
 * Renders each record into a row layout that has more rows than it needs. Two rows are hidden, and
 * the rest show a row number that starts at 1, plus label and value pairs for the name and time,
 * with "-" in place of empty values.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dqfwz;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DQFWZAdapter extends BaseQuickAdapter<DQFWZBean.DataBean,BaseViewHolder>{

    public DQFWZAdapter(List<DQFWZBean.DataBean> data) {
        super(R.layout.item_data_scan_noxq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DQFWZBean.DataBean bean) {

        // Hidden on every bind, so a recycled holder always shows the same set of rows.
        RelativeLayout rl_3 = helper.getView(R.id.rl_3);
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        rl_3.setVisibility(View.GONE);
        rl_4.setVisibility(View.GONE);

        // getLayoutPosition counts from zero, so the first row shows 1 and the tenth shows 10.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_key1, "党群服务站名称");
        helper.setText(R.id.tv_key2, "时间　　　　　");

        //名称
        if (CommentUtils.isNotEmpty(bean.getName())){
            // Falls back to "-" when CommentUtils.isNotEmpty rejects the name. The time below is
            // handled the same way.
            helper.setText(R.id.tv_value1, bean.getName()+"");
        }else {
            helper.setText(R.id.tv_value1, "-");
        }

        //时间
        if (CommentUtils.isNotEmpty(bean.getDateTimes())){
            helper.setText(R.id.tv_value2, bean.getDateTimes()+"");
        }else {
            helper.setText(R.id.tv_value2, "-");
        }

    }
}
