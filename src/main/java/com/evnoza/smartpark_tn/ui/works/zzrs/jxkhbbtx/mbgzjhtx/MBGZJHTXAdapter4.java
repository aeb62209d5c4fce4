/*
 * Fills an item_data_scan row from a DataBean exactly as MBGZJHTXAdapter3 does, with the same
 * padded key labels, "-" fallbacks and status-code text. Its only button change is relabelling the
 * left view as submit. It leaves the center and right views untouched and registers no child click
 * targets, so taps on the row's buttons are not routed to an item-child click listener by this
 * adapter.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class MBGZJHTXAdapter4 extends BaseQuickAdapter<MBGZJHTXBean.DataBean,BaseViewHolder> {

    public MBGZJHTXAdapter4(List<MBGZJHTXBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MBGZJHTXBean.DataBean item) {
        // Only the label is set here; visibility and clicks depend on the layout and the host.
        TextView left = helper.getView(R.id.left);
        left.setText("提交");
        // One-based row number taken from the layout position.
        helper.setText(R.id.tv_value0,(helper.getLayoutPosition()+1)+"");
        // Keys are padded with full-width spaces to six characters so the value column aligns.
        helper.setText(R.id.tv_key1,"名称　　　　");
        helper.setText(R.id.tv_key2,"状态　　　　");
        helper.setText(R.id.tv_key3,"负责人审核　");
        helper.setText(R.id.tv_key4,"分管领导审核");
        helper.setText(R.id.tv_key5,"部门　　　　");
        RelativeLayout rl_5 = helper.getView(R.id.rl_5);
        rl_5.setVisibility(View.VISIBLE);

        // A null or empty field falls back to "-".
        if (CommentUtils.isNotEmpty(item.getBM())){
            helper.setText(R.id.tv_value5,""+item.getBM());
        }else {
            helper.setText(R.id.tv_value5,"-");
        }
        if (CommentUtils.isNotEmpty(item.getMC())){
            helper.setText(R.id.tv_value1,""+item.getMC());
        }else {
            helper.setText(R.id.tv_value1,"-");
        }
        if (CommentUtils.isNotEmpty(item.getZT())){
            // "0" shows not submitted, and any other non-empty text shows submitted.
            String zt = item.getZT()+"";
            if (zt.equals("0")){
                helper.setText(R.id.tv_value2,"未提交");
            } else {
                helper.setText(R.id.tv_value2,"已提交");
            }
        }else {
            helper.setText(R.id.tv_value2,"-");
        }
        if (CommentUtils.isNotEmpty(item.getFZRSH())){
            // "0" shows pending, "1" passed, and any other value not passed.
            String zt = item.getFZRSH()+"";
            if (zt.equals("0")){
                helper.setText(R.id.tv_value3,"未审核");
            } else if (zt.equals("1")){
                helper.setText(R.id.tv_value3,"已通过");
            } else {
                helper.setText(R.id.tv_value3,"未通过");
            }
        }else {
            helper.setText(R.id.tv_value3,"-");
        }
        if (CommentUtils.isNotEmpty(item.getFGLDSH())){
            String zt = item.getFGLDSH()+"";
            if (zt.equals("0")){
                helper.setText(R.id.tv_value4,"未审核");
            } else if (zt.equals("1")){
                helper.setText(R.id.tv_value4,"已通过");
            } else {
                helper.setText(R.id.tv_value4,"未通过");
            }
        }else {
            helper.setText(R.id.tv_value4,"-");
        }
    }
}
