/*
 * Renders the same XJSQBean1.DataBean rows into item_xjsq1 as XJSQAdapter1, but labels the left
 * view "修改" and maps codes with if-else chains instead of switches. The row number, labels and
 * value rules are the same: time and applicant are copied, leave type is trimmed and matched
 * against 1 to 11, status is matched untrimmed against 1 to 4, and sfxj shows 否 only for "0" or an
 * empty value. Every field is written on each call, so a recycled row shows no stale text.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XJSQAdapter3 extends BaseQuickAdapter<XJSQBean1.DataBean, BaseViewHolder> {


    /**
     * Passes the list straight to BaseQuickAdapter together with the shared row layout.
     */
    public XJSQAdapter3(List<XJSQBean1.DataBean> data) {
        super(R.layout.item_xjsq1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XJSQBean1.DataBean item) {
        TextView textView = helper.getView(R.id.left);
        textView.setText("修改");

       // Adds one to the 0-based layout position, so the third row shows "3".
       helper.setText(R.id.tv_value0,""+(helper.getLayoutPosition()+1));
        // Full-width spaces after "申请人" and "状态" pad them to the four-character width of the other
        // labels.
        helper.setText(R.id.tv_key1,"请假时间");
        helper.setText(R.id.tv_key2,"申请人　");
        helper.setText(R.id.tv_key3,"假期类别");
        helper.setText(R.id.tv_key4,"状态　　");
        helper.setText(R.id.tv_key5,"是否销假");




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
                String jqlb="";
            // The code is trimmed before comparison. Unmatched codes show "-".
            jqlb=jqlb+ String.valueOf(item.getJqlb()).trim();
                // equals compares whole strings, so "10" and "11" fail the "1" test and reach
                // their own branches.
                if(jqlb.equals("1")) {
                    helper.setText(R.id.tv_value3, "病假");
                }else if(jqlb.equals("2")) {
                    helper.setText(R.id.tv_value3, "事假");
                }else if(jqlb.equals("3")) {
                    helper.setText(R.id.tv_value3, "产假");
                }else if(jqlb.equals("4")) {
                    helper.setText(R.id.tv_value3, "婚假");
                }else if(jqlb.equals("5")) {
                    helper.setText(R.id.tv_value3, "丧假");
                }else if(jqlb.equals("6")) {
                    helper.setText(R.id.tv_value3, "年休假");
                }else if(jqlb.equals("7")) {
                    helper.setText(R.id.tv_value3, "探亲假");
                }else if(jqlb.equals("8")) {
                    helper.setText(R.id.tv_value3, "因私出境");
                }else if(jqlb.equals("9")) {
                    helper.setText(R.id.tv_value3, "加班");
                }else if(jqlb.equals("10")) {
                    helper.setText(R.id.tv_value3, "补休");
                }else if(jqlb.equals("11")) {
                    helper.setText(R.id.tv_value3, "其他");
                }else{
                    helper.setText(R.id.tv_value3, "-");
                }

        }else{
            helper.setText(R.id.tv_value3, "-");
        }

        if(CommentUtils.isNotEmpty(item.getZt())){
            String zt=""+item.getZt();
            // Status codes are compared untrimmed. An unknown value shows "-".
            if(zt.equals("1")){
                helper.setText(R.id.tv_value4, "未提交");
            }else if(zt.equals("2")){
                helper.setText(R.id.tv_value4, "已提交");
            }else if(zt.equals("3")){
                helper.setText(R.id.tv_value4, "退回");
            }else if(zt.equals("4")){
                helper.setText(R.id.tv_value4, "通过");
            }else{
                helper.setText(R.id.tv_value4, "-");
            }
        }else {
            helper.setText(R.id.tv_value4,"-");
        }
        // Any non-empty value other than exactly "0" shows "是". An empty value shows "否", the same
        // as "0".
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
