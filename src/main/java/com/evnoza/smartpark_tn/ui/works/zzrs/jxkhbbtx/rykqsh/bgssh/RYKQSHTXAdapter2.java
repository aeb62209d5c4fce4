/*
 * List adapter that shows RYKQBean.DataBean records with the item_data_scan_kq layout through
 * BaseQuickAdapter, which calls convert once per visible row. convert writes fixed labels and a
 * one-based row number, then maps each record's ZT and three review codes to display text, using
 * the same review mapping as RYKQSHCKActivity.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class RYKQSHTXAdapter2 extends BaseQuickAdapter<RYKQBean.DataBean, BaseViewHolder> {

    public RYKQSHTXAdapter2(List<RYKQBean.DataBean> data) {
        super(R.layout.item_data_scan_kq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RYKQBean.DataBean item) {

        TextView left = helper.getView(R.id.left);
        left.setText("审核");


        // Row number is the layout position plus one, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));

        // The labels are padded with full-width spaces so that all of them match the width of the
        // six-character one and line up.
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "办公室审核　");
        helper.setText(R.id.tv_key4, "负责人审核　");
        helper.setText(R.id.tv_key5, "分管领导审核");
        helper.setText(R.id.tv_key6, "部门　　　　");
        RelativeLayout rl_6 = helper.getView(R.id.rl_6);
        // Set visible on every bind, so the department row shows for every item.
        rl_6.setVisibility(View.VISIBLE);


        if (CommentUtils.isNotEmpty(item.getDEPARTNAME())) {
            helper.setText(R.id.tv_value6, "" + item.getDEPARTNAME());
        } else {
            helper.setText(R.id.tv_value6, "-");
        }

        if (CommentUtils.isNotEmpty(item.getNAME())) {
            helper.setText(R.id.tv_value1, "" + item.getNAME());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        // ZT "1" shows as not submitted, any other non-empty value as submitted, and an empty
        // value as "-".
        if (CommentUtils.isNotEmpty(item.getZT())) {
            String value = ""+item.getZT();
            if(value.equals("1")){
                helper.setText(R.id.tv_value2, "未提交");
            }else{
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        // Each review code maps "1" to not passed, "2" to passed, and anything else, empty
        // included, to not reviewed; for example BGSSH "3" shows not reviewed.
        if(CommentUtils.isNotEmpty(item.getBGSSH())){
            String BGSSH = ""+item.getBGSSH();
            if(BGSSH.equals("1")){
                helper.setText(R.id.tv_value3, "未通过");
            }else if(BGSSH.equals("2")){
                helper.setText(R.id.tv_value3, "已通过");
            }else{
                helper.setText(R.id.tv_value3, "未审核");
            }
        }else{
            helper.setText(R.id.tv_value3, "未审核");
        }

        if(CommentUtils.isNotEmpty(item.getFZRSH())){
            String FZRSH = ""+item.getFZRSH();
            if(FZRSH.equals("1")){
                helper.setText(R.id.tv_value4, "未通过");
            }else if(FZRSH.equals("2")){
                helper.setText(R.id.tv_value4, "已通过");
            }else{
                helper.setText(R.id.tv_value4, "未审核");
            }
        }else{
            helper.setText(R.id.tv_value4, "未审核");
        }

        if(CommentUtils.isNotEmpty(item.getFGLDSH())){
            String FGLDSH = ""+item.getFGLDSH();
            if(FGLDSH.equals("1")){
                helper.setText(R.id.tv_value5, "未通过");
            }else if(FGLDSH.equals("2")){
                helper.setText(R.id.tv_value5, "已通过");
            }else{
                helper.setText(R.id.tv_value5, "未审核");
            }
        }else{
            helper.setText(R.id.tv_value5, "未审核");
        }

    }

}
