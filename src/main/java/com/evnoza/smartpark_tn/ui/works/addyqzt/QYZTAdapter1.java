/*
 * Binds each YQZTBean1.DataBean to the item_data_scan row layout. Each row shows a 1-based row
 * number, four label and value pairs, and two visible action buttons whose taps reach the
 * adapter's child-click listener. A value that CommentUtils.isNotEmpty rejects is shown as "-".
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYZTAdapter1 extends BaseQuickAdapter<YQZTBean1.DataBean, BaseViewHolder> {

    public QYZTAdapter1(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YQZTBean1.DataBean bean) {
        TextView tv_left=helper.getView(R.id.left);
        TextView tv_right=helper.getView(R.id.right);
        tv_left.setText("查看详情");
        tv_right.setText("楼号详情");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // Registering both buttons routes their taps to an OnItemChildClickListener set on this
        // adapter, separate from whole-row clicks.
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.right);
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0,(helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_key1,"载体名称");
        helper.setText(R.id.tv_key2,"位置　　");
        helper.setText(R.id.tv_key3,"产业定位");
        helper.setText(R.id.tv_key4,"产权人　");
        // Each of the four values falls back to "-" when empty, so a recycled row never keeps the
        // previous item's text.
        if(CommentUtils.isNotEmpty(bean.getZtmc())) {
            helper.setText(R.id.tv_value1, "" + bean.getZtmc());
        }else{
            helper.setText(R.id.tv_value1, "-");
        }
        if(CommentUtils.isNotEmpty(bean.getZwz())) {
            helper.setText(R.id.tv_value2, "" + bean.getZwz());
        }else{
            helper.setText(R.id.tv_value2, "-");
        }
        if(CommentUtils.isNotEmpty(bean.getZcydw())) {
            helper.setText(R.id.tv_value3, "" + bean.getZcydw());
        }else{
            helper.setText(R.id.tv_value3, "-");
        }
        if(CommentUtils.isNotEmpty(bean.getZcqr())) {
            helper.setText(R.id.tv_value4, "" + bean.getZcqr());
        }else{
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
