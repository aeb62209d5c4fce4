/*
 * Binds each ZDJBDBean4.DataBean to one item_zdjbd4 row. Each row gets a row number, seven fixed
 * labels, four plain values, two "finished/total" counters and a colored status cell, with "-" for
 * any value that CommentUtils.isNotEmpty rejects. The RecyclerView reuses rows, so every branch
 * that touches the status cell also sets its color.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZDJBDAdapter4 extends BaseQuickAdapter<ZDJBDBean4.DataBean, BaseViewHolder> {
    public ZDJBDAdapter4(List<ZDJBDBean4.DataBean> data) {
        super(R.layout.item_zdjbd4,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZDJBDBean4.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("详情");
        // Fetched directly so the status branches below can set its text color as well as its
        // text.
        TextView tv_value7 = helper.getView(R.id.tv_value7);
        helper.setText(R.id.tv_value0,helper.getLayoutPosition()+1+"");
        helper.setText(R.id.tv_key1,"交办时间");
        helper.setText(R.id.tv_key2,"交办序号");
        helper.setText(R.id.tv_key3,"交办领导");
        helper.setText(R.id.tv_key4,"承办领导");
        helper.setText(R.id.tv_key5,"拟办意见");
        helper.setText(R.id.tv_key6,"承办意见");
        helper.setText(R.id.tv_key7,"拟办审批");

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
        if(CommentUtils.isNotEmpty(item.getLBYJ())){
            // The cell shows the finished count, a slash and the total, with the finished count
            // defaulting to "0". LBYJ 3 with no LBYJFINISHCOUNT gives "0/3", and with
            // LBYJFINISHCOUNT 2 it gives "2/3". When LBYJ itself is empty the cell is "-",
            // whatever the finished count holds.
            String LBYJ = item.getLBYJ()+"";

            String LBYJFINISHCOUNT = "0";
            if(CommentUtils.isNotEmpty(item.getLBYJFINISHCOUNT())){
                LBYJFINISHCOUNT = item.getLBYJFINISHCOUNT()+"";
            }
            helper.setText(R.id.tv_value5,LBYJFINISHCOUNT+"/"+LBYJ);
        }else {
            helper.setText(R.id.tv_value5,"-");
        }
        if(CommentUtils.isNotEmpty(item.getCBYJ())){
            // Same "finished/total" rule as above, applied to CBYJ and CBYJFINISHCOUNT.
            String CBYJ = item.getCBYJ()+"";

            String CBYJFINISHCOUNT = "0";
            if(CommentUtils.isNotEmpty(item.getCBYJFINISHCOUNT())){
                CBYJFINISHCOUNT = item.getCBYJFINISHCOUNT()+"";
            }
            helper.setText(R.id.tv_value6,CBYJFINISHCOUNT+"/"+CBYJ);
        }else {
            helper.setText(R.id.tv_value6,"-");
        }

        // Only a value equal to the String "否" gives the red text; any other non-empty value gives
        // the other text in the normal color. Each branch resets the color because a recycled row
        // may still be red from an earlier item.
        if(CommentUtils.isNotEmpty(item.getSTATUSNAME())){
            if(item.getSTATUSNAME().equals("否")){
                tv_value7.setTextColor(mContext.getResources().getColor(R.color.red));
                helper.setText(R.id.tv_value7,"未处理");
            }else {
                tv_value7.setTextColor(mContext.getResources().getColor(R.color.item_value));
                helper.setText(R.id.tv_value7,"已处理");
            }
        }else {
            helper.setText(R.id.tv_value7,"-");
            tv_value7.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
