/*
 * Binds each attendance record (RYKQBean.DataBean) into the shared item_data_scan_kq row, turning
 * raw status codes into Chinese labels and filling missing text with placeholders. Each bind also
 * relabels the center and right buttons as edit (修改) and delete (删除) and makes them visible. Taps
 * on the left, center and right buttons are registered as child clicks, so the host screen learns
 * which button was pressed on which row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class RYKQTXAdapter3 extends BaseQuickAdapter<RYKQBean.DataBean, BaseViewHolder> {
    /**
     * The row layout is the same one RYKQTXAdapter4 uses; only the buttons differ between the two.
     */
    public RYKQTXAdapter3(List data) {
        super(R.layout.item_data_scan_kq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RYKQBean.DataBean item) {
        // Visibility is set on every bind because recycled rows keep whatever state they were last
        // given.
        TextView center = helper.getView(R.id.center);
        TextView right = helper.getView(R.id.right);
        center.setText("修改");
        right.setText("删除");
        center.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        // BaseQuickAdapter passes taps on these registered views to its item-child click listener
        // along with the row position.
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.center);
        helper.addOnClickListener(R.id.right);

        // The row number is one-based: layout position 0 shows "1".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        // Keys are padded with full-width spaces to the width of the six-character 分管领导审核 label,
        // so the value column lines up.
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "办公室审核　");
        helper.setText(R.id.tv_key4, "负责人审核　");
        helper.setText(R.id.tv_key5, "分管领导审核");
        helper.setText(R.id.tv_key6, "部门　　　　");

        RelativeLayout rl6 = helper.getView(R.id.rl_6);
        rl6.setVisibility(View.VISIBLE);
        // An empty department, or one failing the check, shows "-".
        if (CommentUtils.isNotEmpty(item.getDEPARTNAME())) {
            helper.setText(R.id.tv_value6, item.getDEPARTNAME() + "");
        } else {
            helper.setText(R.id.tv_value6, "-");
        }

        if (CommentUtils.isNotEmpty(item.getNAME())) {
            helper.setText(R.id.tv_value1, item.getNAME() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getZT())) {
            // Appending "" turns any value type into a string before comparing. "1" shows 未提交, any
            // other non-empty value shows 已提交, and an empty value shows "-".
            if ((item.getZT() + "").equals("1")) {
                helper.setText(R.id.tv_value2, "未提交");
            } else {
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        // All three review columns use the same mapping: "1" shows 未通过 and "2" shows 已通过. Any
        // other value, including an empty one, shows 未审核, so unlike the status row, a review never
        // shows "-".
        if (CommentUtils.isNotEmpty(item.getBGSSH())) {
            String bgssh = item.getBGSSH() + "";
            if (bgssh.equals("1")) {
                helper.setText(R.id.tv_value3, "未通过");
            }else if(bgssh.equals("2")){
                helper.setText(R.id.tv_value3, "已通过");
            }else {
                helper.setText(R.id.tv_value3, "未审核");
            }
        } else {
            helper.setText(R.id.tv_value3, "未审核");
        }

        // Responsible-person review uses the same mapping as the office review.
        if (CommentUtils.isNotEmpty(item.getFZRSH())) {
            String fzrssh = item.getFZRSH() + "";
            if (fzrssh.equals("1")) {
                helper.setText(R.id.tv_value4, "未通过");
            }else if(fzrssh.equals("2")){
                helper.setText(R.id.tv_value4, "已通过");
            }else {
                helper.setText(R.id.tv_value4, "未审核");
            }
        } else {
            helper.setText(R.id.tv_value4, "未审核");
        }

        // Leader review uses the same mapping, so an empty value reads as 未审核.
        if (CommentUtils.isNotEmpty(item.getFGLDSH())) {
            String fglssh = item.getFGLDSH() + "";
            if (fglssh.equals("1")) {
                helper.setText(R.id.tv_value5, "未通过");
            }else if(fglssh.equals("2")){
                helper.setText(R.id.tv_value5, "已通过");
            }else {
                helper.setText(R.id.tv_value5, "未审核");
            }
        } else {
            helper.setText(R.id.tv_value5, "未审核");
        }
    }
}
