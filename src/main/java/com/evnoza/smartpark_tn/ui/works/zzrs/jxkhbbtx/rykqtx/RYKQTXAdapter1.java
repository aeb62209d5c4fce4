/*
 * Fills each row of the attendance list with a running number, six labels and six values taken
 * from one record. Missing name or department text shows "-". Status "1" reads as not submitted,
 * and any other non-empty status reads as submitted. Each of the three review fields reads "1" as
 * not passed and "2" as passed; any other value, or an empty one, shows not reviewed.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class RYKQTXAdapter1 extends BaseQuickAdapter<RYKQBean.DataBean,BaseViewHolder> {
    public RYKQTXAdapter1(List data) {
        super(R.layout.item_data_scan_kq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RYKQBean.DataBean item) {
        // The number is the row's layout position plus one, so the first row reads 1.
        helper.setText(R.id.tv_value0,""+(helper.getLayoutPosition()+1));
        // Every label is six characters long, with full-width spaces padding the shorter ones, so
        // the value columns line up.
        helper.setText(R.id.tv_key1,"名称　　　　");
        helper.setText(R.id.tv_key2,"状态　　　　");
        helper.setText(R.id.tv_key3,"办公室审核　");
        helper.setText(R.id.tv_key4,"负责人审核　");
        helper.setText(R.id.tv_key5,"分管领导审核");
        helper.setText(R.id.tv_key6,"部门　　　　");
        ((RelativeLayout)helper.getView(R.id.rl_6)).setVisibility(View.VISIBLE);
        if (CommentUtils.isNotEmpty(item.getDEPARTNAME())){
            helper.setText(R.id.tv_value6,""+item.getDEPARTNAME());
        }else {
            helper.setText(R.id.tv_value6,"-");
        }
        if (CommentUtils.isNotEmpty(item.getNAME())) {
            helper.setText(R.id.tv_value1, "" + item.getNAME());
        }else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZT())){
            // The value is compared as text, so a number 1 and a string "1" give the same result.
            if ((""+item.getZT()).equals("1")){
                helper.setText(R.id.tv_value2, "未提交");
            }else {
                helper.setText(R.id.tv_value2,"已提交");
            }
        }else {
            helper.setText(R.id.tv_value2, "-");
        }
        // The same three-way mapping is used for all three review fields; only the field read and
        // the target view change.
        if (CommentUtils.isNotEmpty(item.getBGSSH())) {
            String bgssh = ""+item.getBGSSH();
            if (bgssh.equals("1")) {
                helper.setText(R.id.tv_value3, "未通过");
            } else if (bgssh.equals("2")) {
                helper.setText(R.id.tv_value3, "已通过");
            } else {
                helper.setText(R.id.tv_value3, "未审核");
            }
        }else {
            helper.setText(R.id.tv_value3, "未审核");
        }
        if (CommentUtils.isNotEmpty(item.getFZRSH())) {
            String fzrsh = "" + item.getFZRSH();
            if (fzrsh.equals("1")) {
                helper.setText(R.id.tv_value4, "未通过");
            } else if (fzrsh.equals("2")) {
                helper.setText(R.id.tv_value4, "已通过");
            } else {
                helper.setText(R.id.tv_value4, "未审核");
            }
        }else {
            helper.setText(R.id.tv_value4, "未审核");
        }
        // An empty or null value falls through to not reviewed, just like an unknown code such as
        // "3".
        if (CommentUtils.isNotEmpty(item.getFGLDSH())) {
            String fgldsh = "" + item.getFGLDSH();
            if (fgldsh.equals("1")) {
                helper.setText(R.id.tv_value5, "未通过");
            } else if (fgldsh.equals("2")) {
                helper.setText(R.id.tv_value5, "已通过");
            } else {
                helper.setText(R.id.tv_value5, "未审核");
            }
        }else {
            helper.setText(R.id.tv_value5, "未审核");
        }
    }
}
