/*
 * Fills one item_xjsq1 row for each leave record with a fixed left label "销假", a 1-based row
 * number, five fixed key labels, and five values taken from the bean. Each value is checked with
 * CommentUtils.isNotEmpty first. Three of them fall back to "-", and the cancellation flag falls
 * back to "否". The category and status codes are matched against fixed string codes and shown as
 * fixed labels.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XJSQAdapter4 extends BaseQuickAdapter<XJSQBean1.DataBean,BaseViewHolder> {

    public XJSQAdapter4(List<XJSQBean1.DataBean> data) {
        super(R.layout.item_xjsq1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XJSQBean1.DataBean item) {

        TextView tv_left = helper.getView(R.id.left);
        tv_left.setText("销假");

        // The row number is the layout position plus one, so the first row (position 0) shows "1"
        // and the tenth shows "10".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "请假时间");
        // The trailing full-width spaces pad three- and two-character labels out to four
        // characters, so they line up with "请假时间" and "假期类别".
        helper.setText(R.id.tv_key2, "申请人　");
        helper.setText(R.id.tv_key3, "假期类别");
        helper.setText(R.id.tv_key4, "状态　　");
        helper.setText(R.id.tv_key5, "是否销假");

        // The bean fields are typed Object, so concatenating with "" turns whatever value was
        // parsed into its string form before it is shown.
        if(CommentUtils.isNotEmpty(item.getQjsj())){
            helper.setText(R.id.tv_value1,""+item.getQjsj());
        }else{
            helper.setText(R.id.tv_value1,"-");
        }
        if(CommentUtils.isNotEmpty(item.getUsername())){
            helper.setText(R.id.tv_value2,""+item.getUsername());
        }else{
            helper.setText(R.id.tv_value2,"-");
        }
        if(CommentUtils.isNotEmpty(item.getJqlb())){
            // The value is trimmed, so " 3 " still matches "3". A value whose string form differs
            // from the codes, for example "3.0", falls through to the dash.
            String jqlb = "" + String.valueOf(item.getJqlb()).trim();
            // Codes outside 1 to 11 show "-".
            if(jqlb.equals("1")){
                helper.setText(R.id.tv_value3,"病假");
            }else if(jqlb.equals("2")){
                helper.setText(R.id.tv_value3,"事假");
            }else if(jqlb.equals("3")){
                helper.setText(R.id.tv_value3,"产假");
            }else if(jqlb.equals("4")){
                helper.setText(R.id.tv_value3,"婚假");
            }else if(jqlb.equals("5")){
                helper.setText(R.id.tv_value3,"丧假");
            }else if(jqlb.equals("6")){
                helper.setText(R.id.tv_value3,"年休假");
            }else if(jqlb.equals("7")){
                helper.setText(R.id.tv_value3,"探亲假");
            }else if(jqlb.equals("8")){
                helper.setText(R.id.tv_value3,"因私出境");
            }else if(jqlb.equals("9")){
                helper.setText(R.id.tv_value3,"加班");
            }else if(jqlb.equals("10")){
                helper.setText(R.id.tv_value3,"补休");
            }else if(jqlb.equals("11")){
                helper.setText(R.id.tv_value3,"其他");
            }else{
                helper.setText(R.id.tv_value3,"-");
            }
        }else{
            helper.setText(R.id.tv_value3,"-");
        }
        if(CommentUtils.isNotEmpty(item.getZt())){
            // An untrimmed " 2" therefore fails every comparison and shows "-".
            String zt = "" + item.getZt();
            // Unlike the category, the status is not trimmed, and codes outside 1 to 4 show a
            // dash.
            if(zt.equals("1")){
                helper.setText(R.id.tv_value4,"未提交");
            }else if(zt.equals("2")){
                helper.setText(R.id.tv_value4,"已提交");
            }else if(zt.equals("3")){
                helper.setText(R.id.tv_value4,"退回");
            }else if(zt.equals("4")){
                helper.setText(R.id.tv_value4,"通过");
            }else{
                helper.setText(R.id.tv_value4,"-");
            }
        }else{
            helper.setText(R.id.tv_value4,"-");
        }
        if(CommentUtils.isNotEmpty(item.getSfxj())){
            // Only the exact string "0" means "否". Any other non-empty value, such as "1" or
            // "false", shows "是", and an empty value shows "否".
            String sfxj = "" + item.getSfxj();
            if(sfxj.equals("0")){
                helper.setText(R.id.tv_value5,"否");
            }else{
                helper.setText(R.id.tv_value5,"是");
            }
        }else{
            helper.setText(R.id.tv_value5,"否");
        }


    }


}
