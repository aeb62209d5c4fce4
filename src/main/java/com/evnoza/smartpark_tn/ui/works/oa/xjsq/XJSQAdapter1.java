/*
 * Renders XJSQBean1.DataBean leave records into item_xjsq1 rows of a BaseQuickAdapter list. For
 * each row, convert writes a 1-based row number, five fixed labels and five values taken from the
 * bean. Time and applicant are copied as they are, leave-type and status codes are mapped to
 * Chinese names, and sfxj becomes 是 or 否. Every branch writes its text view, falling back to "-"
 * or "否", so a recycled row never keeps text from an earlier item.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XJSQAdapter1 extends BaseQuickAdapter<XJSQBean1.DataBean, BaseViewHolder> {


    public XJSQAdapter1(List<XJSQBean1.DataBean> data) {
        super(R.layout.item_xjsq1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XJSQBean1.DataBean item) {
        // Every row's left view gets the fixed text "详情". XJSQAdapter3 uses the same layout and
        // writes a different label here.
        TextView textView = helper.getView(R.id.left);
        textView.setText("详情");
        TextView textStates = helper.getView(R.id.tv_value4);
       // getLayoutPosition is 0-based, so the first row shows "1".
       helper.setText(R.id.tv_value0,""+(helper.getLayoutPosition()+1));
        // Ideographic spaces pad the shorter labels to four characters, for example "状态" plus two
        // spaces, so the values line up.
        helper.setText(R.id.tv_key1,"请假时间");
        helper.setText(R.id.tv_key2,"申请人　");
        helper.setText(R.id.tv_key3,"假期类别");
        helper.setText(R.id.tv_key4,"状态　　");
        helper.setText(R.id.tv_key5,"是否销假");



        // Each value is guarded by CommentUtils.isNotEmpty. When the check fails, the row shows
        // "-" instead.
        if(CommentUtils.isNotEmpty(item.getQjsj())){
            helper.setText(R.id.tv_value1, ""+item.getQjsj());
        }else {
            helper.setText(R.id.tv_value1,"-");
        }
        if(CommentUtils.isNotEmpty(item.getUsername())){
            helper.setText(R.id.tv_value2,""+item.getUsername());
        }else {
            helper.setText(R.id.tv_value2,"-");
        }
        if(CommentUtils.isNotEmpty(item.getJqlb())){
            String jqlb = "";

            // Prefixing "" and trimming turns a value like " 6 " into "6", which then maps to
            // "年休假".
            jqlb = jqlb + String.valueOf(item.getJqlb()).trim();
            // Codes outside 1 to 11 match no case and show "-".
            switch (jqlb) {
                case "1":
                    helper.setText(R.id.tv_value3, "病假");
                    break;
                case "2":
                    helper.setText(R.id.tv_value3, "事假");
                    break;
                case "3":
                    helper.setText(R.id.tv_value3, "产假");
                    break;
                case "4":
                    helper.setText(R.id.tv_value3, "婚假");
                    break;
                case "5":
                    helper.setText(R.id.tv_value3, "丧假");
                    break;
                case "6":
                    helper.setText(R.id.tv_value3, "年休假");
                    break;
                case "7":
                    helper.setText(R.id.tv_value3, "探亲假");
                    break;
                case "8":
                    helper.setText(R.id.tv_value3, "因私出境");
                    break;
                case "9":
                    helper.setText(R.id.tv_value3, "加班");
                    break;
                case "10":
                    helper.setText(R.id.tv_value3, "补休");
                    break;
                case "11":
                    helper.setText(R.id.tv_value3, "其他");
                    break;
                default:
                    helper.setText(R.id.tv_value3, "-");
                    break;
            }
        }else{
            helper.setText(R.id.tv_value3, "-");
        }
        if(CommentUtils.isNotEmpty(item.getZt())){
            String zt=""+item.getZt();
            // Status is matched without trimming. Codes other than 1 to 4 show "-".
            switch (zt) {
                case "1":
                    helper.setText(R.id.tv_value4, "未提交");
                    break;
                case "2":
                    helper.setText(R.id.tv_value4, "已提交");
                    break;
                case "3":
                    helper.setText(R.id.tv_value4, "退回");
                    break;
                case "4":
                    helper.setText(R.id.tv_value4, "通过");
                    break;
                default:
                    helper.setText(R.id.tv_value4, "-");
                    break;
            }
        }else {
            helper.setText(R.id.tv_value4,"-");
        }
        // Only the exact string "0" shows "否". Any other non-empty value, including "1" or " 0",
        // shows "是", and an empty value also shows "否".
        if(CommentUtils.isNotEmpty(item.getSfxj())){
            String sfxj=""+item.getSfxj();
            if(sfxj.equals("0")){
                helper.setText(R.id.tv_value5, "否");
            }else{
                helper.setText(R.id.tv_value5, "是");
            }
        }else {
            helper.setText(R.id.tv_value5,"否");
        }
    }
}
