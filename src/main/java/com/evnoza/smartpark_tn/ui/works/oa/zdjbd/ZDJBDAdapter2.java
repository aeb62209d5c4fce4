/*
 * Binds each ZDJBDBean1.DataBean to one item_zdjbd1 row of a BaseQuickAdapter list. Each row gets
 * a fixed action label, a row number, five fixed labels and five values, and any value that
 * CommentUtils.isNotEmpty rejects is shown as "-".
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZDJBDAdapter2 extends BaseQuickAdapter<ZDJBDBean1.DataBean, BaseViewHolder> {
    public ZDJBDAdapter2(List<ZDJBDBean1.DataBean> data) {
        super(R.layout.item_zdjbd1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZDJBDBean1.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("详情");
        // Java evaluates this left to right, so the position is incremented before it is turned
        // into a string: position 0 shows "1", not "01".
        helper.setText(R.id.tv_value0,helper.getLayoutPosition()+1+"");
        helper.setText(R.id.tv_key1,"交办时间");
        helper.setText(R.id.tv_key2,"交办序号");
        helper.setText(R.id.tv_key3,"交办领导");
        helper.setText(R.id.tv_key4,"承办领导");
        // Padded with two full-width spaces so it has the same four-character width as the other
        // labels.
        helper.setText(R.id.tv_key5,"状态　　");

        if(CommentUtils.isNotEmpty(item.getJBSJ())){
            helper.setText(R.id.tv_value1,item.getJBSJ()+"");
        }else {
            helper.setText(R.id.tv_value1,"-");
        }
        if(CommentUtils.isNotEmpty(item.getJBXH())){
            helper.setText(R.id.tv_value2,item.getJBXH()+"");
        }else {
            helper.setText(R.id.tv_value2,"-");
        }
        if(CommentUtils.isNotEmpty(item.getJBLD())){
            helper.setText(R.id.tv_value3,item.getJBLD()+"");
        }else {
            helper.setText(R.id.tv_value3,"-");
        }
        if(CommentUtils.isNotEmpty(item.getCBLD())){
            helper.setText(R.id.tv_value4,item.getCBLD()+"");
        }else {
            helper.setText(R.id.tv_value4,"-");
        }
        // The status cell shows the same fixed text for any non-empty STSNAME, so the actual value
        // of STSNAME is never displayed.
        if(CommentUtils.isNotEmpty(item.getSTSNAME())){
            helper.setText(R.id.tv_value5,"已审批");
        }else {
            helper.setText(R.id.tv_value5,"-");
        }

    }
}
