/*
 * Fills item_bgs4 rows from BGSBean4.DataBean records with date, unit and title, four progress
 * counters and a handled state. Each counter pair is shown as completed/total. A missing completed
 * count is treated as 0, and a missing total hides the pair behind "-". The status cell's color is
 * chosen from STATUSNAME, which is why its view is fetched up front.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

@SuppressWarnings("ALL")

public class BGSAdapter4 extends BaseQuickAdapter<BGSBean4.DataBean, BaseViewHolder> {

    public BGSAdapter4(List data) {
        super(R.layout.item_bgs4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BGSBean4.DataBean item) {
        ((TextView) helper.getView(R.id.left)).setText("详情");
        // Held so the status text can be recolored further down.
        TextView vodr = helper.getView(R.id.tv_value8);
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "创建时间");
        helper.setText(R.id.tv_key2, "来文单位");
        helper.setText(R.id.tv_key3, "标题　　");


        helper.setText(R.id.tv_key4, "拟办审批");
        helper.setText(R.id.tv_key5, "会签审批");
        helper.setText(R.id.tv_key6, "负责同志审批");
        helper.setText(R.id.tv_key7, "处理结果");
        helper.setText(R.id.tv_key8, "状态　　");

        if (CommentUtils.isNotEmpty(item.getCREATEDATE())) {
            helper.setText(R.id.tv_value1, item.getCREATEDATE() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getUNIT())) {
            helper.setText(R.id.tv_value2, item.getUNIT() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getTITLE())) {
            helper.setText(R.id.tv_value3, item.getTITLE() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }


        // With a total of 5 and a completed count of 2 the cell reads "2/5". An empty completed
        // count becomes "0", giving "0/5", while an empty total shows just "-".
        if (CommentUtils.isNotEmpty(item.getNBYJCOUNT())) {
            String msg_total = item.getNBYJCOUNT() + "";
            String msg_ok = CommentUtils.isNotEmpty(item.getNBYJWCCOUNT()) ? (item.getNBYJWCCOUNT() + "") : "0";
            helper.setText(R.id.tv_value4, msg_ok + "/" + msg_total);
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

        // Same completed/total format as above, using the HQR pair.
        if (CommentUtils.isNotEmpty(item.getHQRCOUNT())) {
            String msg_total = item.getHQRCOUNT() + "";
            String msg_ok = CommentUtils.isNotEmpty(item.getHQRWCCOUNT()) ? (item.getHQRWCCOUNT() + "") : "0";
            helper.setText(R.id.tv_value5, msg_ok + "/" + msg_total);
        } else {
            helper.setText(R.id.tv_value5, "-");
        }

        // Same completed/total format, using the FZTS pair.
        if (CommentUtils.isNotEmpty(item.getFZTSCOUNT())) {
            String msg_total = item.getFZTSCOUNT() + "";
            String msg_ok = CommentUtils.isNotEmpty(item.getFZTSWCCOUNT()) ? (item.getFZTSWCCOUNT() + "") : "0";
            helper.setText(R.id.tv_value6, msg_ok + "/" + msg_total);
        } else {
            helper.setText(R.id.tv_value6, "-");
        }


        // Same completed/total format, using the CLJG pair.
        if (CommentUtils.isNotEmpty(item.getCLJGCOUNT())) {
            String msg_total = item.getCLJGCOUNT() + "";
            String msg_ok = CommentUtils.isNotEmpty(item.getCLJGWCCOUNT()) ? (item.getCLJGWCCOUNT() + "") : "0";
            helper.setText(R.id.tv_value7, msg_ok + "/" + msg_total);
        } else {
            helper.setText(R.id.tv_value7, "-");
        }

        // Only the exact negative text counts as unhandled and turns red. Any other non-empty
        // value is shown as handled in the normal item color. An empty value shows "-" in the
        // normal item color.
        if (CommentUtils.isNotEmpty(item.getSTATUSNAME())) {
            if (item.getSTATUSNAME().equals("否")) {
                vodr.setTextColor(mContext.getResources().getColor(R.color.red));
                helper.setText(R.id.tv_value8, "未处置");
            } else {
                vodr.setTextColor(mContext.getResources().getColor(R.color.item_value));
                helper.setText(R.id.tv_value8, "已处置");
            }
        } else {
            helper.setText(R.id.tv_value8, "-");
            vodr.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
