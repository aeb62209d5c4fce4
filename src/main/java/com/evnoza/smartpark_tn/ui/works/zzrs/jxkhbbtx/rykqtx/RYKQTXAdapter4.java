/*
 * Binds the same attendance records into the item_data_scan_kq row as RYKQTXAdapter3, with the
 * same key labels and value mappings. It differs in the buttons: the left button is relabeled as
 * submit (提交), and the center and right buttons are left as the layout defines them. The number,
 * name, status, three review levels and department are filled in the same order on each bind.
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

public class RYKQTXAdapter4 extends BaseQuickAdapter<RYKQBean.DataBean, BaseViewHolder> {
    public RYKQTXAdapter4(List data) {
        super(R.layout.item_data_scan_kq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RYKQBean.DataBean item) {
        // Only the left button's text changes here; the visibility and text of the other buttons
        // come from the layout.
        TextView left = helper.getView(R.id.left);
        left.setText("提交");

        // One-based numbering from the layout position, so the third row shows "3".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        // The full-width-space padding keeps all six keys the same width.
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "办公室审核　");
        helper.setText(R.id.tv_key4, "负责人审核　");
        helper.setText(R.id.tv_key5, "分管领导审核");
        helper.setText(R.id.tv_key6, "部门　　　　");

        RelativeLayout rl6 = helper.getView(R.id.rl_6);
        rl6.setVisibility(View.VISIBLE);
        // The department row is shown explicitly, and "-" stands in when the name fails the
        // non-empty check.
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
            // The status maps "1" to 未提交 and any other non-empty value to 已提交; an empty status
            // shows "-".
            if ((item.getZT() + "").equals("1")) {
                helper.setText(R.id.tv_value2, "未提交");
            } else {
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        // Review codes map "1" to 未通过 and "2" to 已通过. Other values, or an empty value, show 未审核.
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

        // Leader review uses the same mapping as the office and responsible-person reviews.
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
