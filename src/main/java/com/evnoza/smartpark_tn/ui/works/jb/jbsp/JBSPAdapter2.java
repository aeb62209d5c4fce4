/*
 * Fills each row of the item_data_scan_jb layout from a JBSQBean1.DataBean, labels the row's left
 * view "审批" and numbers rows from one. Five fixed key labels sit beside five values. Any empty
 * value shows "-", and the status value turns red only when it equals "退回".
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsp;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQBean1;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JBSPAdapter2 extends BaseQuickAdapter<JBSQBean1.DataBean, BaseViewHolder> {


    /**
     * The raw List becomes the adapter's backing data, and every row inflates item_data_scan_jb.
     */
    public JBSPAdapter2(List data) {
        super(R.layout.item_data_scan_jb, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JBSQBean1.DataBean bean) {

        TextView tvvalue5 = baseViewHolder.getView(R.id.tv_value5);
        TextView left = baseViewHolder.getView(R.id.left);
        left.setText("审批");

        // getLayoutPosition is zero-based, so the third row shows "3".
        baseViewHolder.setText(R.id.tv_value0,(baseViewHolder.getLayoutPosition()+1) + "");

        baseViewHolder.setText(R.id.tv_key1,"姓名　　");
        baseViewHolder.setText(R.id.tv_key2,"岗位　　");
        baseViewHolder.setText(R.id.tv_key3,"职务　　");
        baseViewHolder.setText(R.id.tv_key4,"加班时间");
        baseViewHolder.setText(R.id.tv_key5,"状态　　");


        // CommentUtils.isNotEmpty chooses between the value and the "-" placeholder, so a null or
        // empty name still overwrites whatever text a recycled row held.
        if (CommentUtils.isNotEmpty(bean.getName())) {
            baseViewHolder.setText(R.id.tv_value1,bean.getName() + "");
        } else {
            baseViewHolder.setText(R.id.tv_value1,"-");
        }

        if (CommentUtils.isNotEmpty(bean.getJobs())) {
            baseViewHolder.setText(R.id.tv_value2,bean.getJobs() + "");
        } else {
            baseViewHolder.setText(R.id.tv_value2,"-");
        }

        if (CommentUtils.isNotEmpty(bean.getZw())) {
            baseViewHolder.setText(R.id.tv_value3,bean.getZw() + "");
        } else {
            baseViewHolder.setText(R.id.tv_value3,"-");
        }

        if (CommentUtils.isNotEmpty(bean.getJbtime())) {
            baseViewHolder.setText(R.id.tv_value4,bean.getJbtime() + "");
        } else {
            baseViewHolder.setText(R.id.tv_value4,"-");
        }

        if (CommentUtils.isNotEmpty(bean.getZt())) {
            baseViewHolder.setText(R.id.tv_value5,bean.getZt() + "");
            // Both branches set a color because rows are recycled: a row that once showed "退回" in
            // red would otherwise keep red text for a later, different status.
            if (bean.getZt().equals("退回")){
                tvvalue5.setTextColor(mContext.getResources().getColor(R.color.red));
            }else {
                tvvalue5.setTextColor(mContext.getResources().getColor(R.color.item_value));
            }

        } else {
            baseViewHolder.setText(R.id.tv_value5,"-");
            tvvalue5.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }

    }

}
