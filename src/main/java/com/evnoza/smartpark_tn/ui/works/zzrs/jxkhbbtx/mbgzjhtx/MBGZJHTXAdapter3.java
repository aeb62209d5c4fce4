/*
 * Binds each DataBean into an item_data_scan row, setting the row number, five padded key labels
 * and their values, and turning status codes into text. The center and right buttons are
 * relabelled edit and delete and made visible. The left, center and right views are registered as
 * child click targets, so the host's item-child click listener receives taps and tells them apart
 * by view id.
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

public class MBGZJHTXAdapter3 extends BaseQuickAdapter<MBGZJHTXBean.DataBean,BaseViewHolder> {

    /**
     * The data list goes straight to the base adapter, which calls convert once per visible row.
     */
    public MBGZJHTXAdapter3(List<MBGZJHTXBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MBGZJHTXBean.DataBean item) {
        TextView center = helper.getView(R.id.center);
        TextView right = helper.getView(R.id.right);
        center.setText("修改");
        right.setText("删除");
        // Both buttons are set visible on every bind, so a row does not rely on the layout's own
        // visibility for them.
        center.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.center);
        helper.addOnClickListener(R.id.right);
        // Numbers rows from one, so layout position 0 shows "1".
        helper.setText(R.id.tv_value0,(helper.getLayoutPosition()+1)+"");
        // Full-width spaces pad every key to six characters, so the values line up; "负责人审核" gets
        // one pad and "分管领导审核" needs none.
        helper.setText(R.id.tv_key1,"名称　　　　");
        helper.setText(R.id.tv_key2,"状态　　　　");
        helper.setText(R.id.tv_key3,"负责人审核　");
        helper.setText(R.id.tv_key4,"分管领导审核");
        helper.setText(R.id.tv_key5,"部门　　　　");
        RelativeLayout rl_5 = helper.getView(R.id.rl_5);
        rl_5.setVisibility(View.VISIBLE);

        // Empty or null values show "-" instead of a blank cell.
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
            // Appending "" compares the value as text: "0" shows not submitted, and any other
            // non-empty value, such as "2", shows submitted.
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
            // Three-way mapping: "0" is pending, "1" is passed, and anything else, such as "2",
            // falls through to not passed.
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
        // Same mapping as above, applied to FGLDSH in the fourth value row.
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
