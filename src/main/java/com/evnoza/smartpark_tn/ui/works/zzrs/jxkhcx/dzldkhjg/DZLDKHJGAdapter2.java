/*
 * Fills the same card as DZLDKHJGAdapter1, but from DZLDKHJGBean2.DataBean: getBbname supplies the
 * name and getBbdate the year and month, with "-" wherever a value is empty.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZLDKHJGAdapter2 extends BaseQuickAdapter<DZLDKHJGBean2.DataBean,BaseViewHolder> {

    public DZLDKHJGAdapter2(List data) {
        super(R.layout.item_data_scan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DZLDKHJGBean2.DataBean item) {
        // rl_4 is hidden on every bind, while the tv_key4 label is still written below.
        RelativeLayout rl_4 = (RelativeLayout)helper.getView(R.id.rl_4);

        rl_4.setVisibility( View.GONE );
        TextView left = (TextView)helper.getView(R.id.left);
        left.setText("查看详情");
        // Row numbers count from 1 by layout position.
        helper.setText(R.id.tv_value0, ""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_key1,"名称　　");
        helper.setText(R.id.tv_key2, "年　　　");
        helper.setText(R.id.tv_key3,"月　　　");
        helper.setText(R.id.tv_key4,"是否录入");
        // As in the other adapter, the substring calls need at least seven characters; for a value
        // shaped yyyy-MM-dd the year is indices 0–3 and the month 5–6.
        if(CommentUtils.isNotEmpty(item.getBbdate())){
            String bbdate = item.getBbdate().toString();
            String year = bbdate.substring(0,4);
            String month = bbdate.substring(5,7);
            helper.setText(R.id.tv_value2,year+"年");
            helper.setText(R.id.tv_value3,month+"月");
        }else{
            helper.setText(R.id.tv_value2,"-");
            helper.setText(R.id.tv_value3,"-");
        }

        if(CommentUtils.isNotEmpty(item.getBbname())){
            helper.setText(R.id.tv_value1,""+item.getBbname());
        }else{
            helper.setText(R.id.tv_value1,"-");
        }


    }
}
