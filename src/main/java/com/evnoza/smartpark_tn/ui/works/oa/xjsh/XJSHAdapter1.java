/*
 * Fills one list row per XJSQBean1.DataBean with a row number, fixed key labels and five display
 * values. An empty value shows as "-", except the last field, where an empty value reads as "否".
 * Two coded fields are turned into labels through switch tables, and the last is read as a yes/no
 * flag. Items come in through the constructor list, and BaseQuickAdapter calls convert for each
 * visible row.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsh;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQBean1;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XJSHAdapter1 extends BaseQuickAdapter<XJSQBean1.DataBean, BaseViewHolder> {

    public XJSHAdapter1( List<XJSQBean1.DataBean> data) {
        super(R.layout.item_xjsq1,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, XJSQBean1.DataBean item) {
        TextView right = holder.getView(R.id.left);
       // The view with id left always gets the fixed action text "审核".
       right.setText("审核");
        // Row numbers start at 1: layout position 0 shows "1", because the int sum is computed
        // before the string concatenation.
        holder.setText(R.id.tv_value0, holder.getLayoutPosition()+1+"");
        holder.setText(R.id.tv_key1, "请假时间");
        // Full-width spaces pad the shorter keys to four characters, matching "请假时间" and "是否销假" so
        // the values line up.
        holder.setText(R.id.tv_key2, "申请人　");
        holder.setText(R.id.tv_key3, "假期"+"类别");
        holder.setText(R.id.tv_key4, "状态　　");
        holder.setText(R.id.tv_key5, "是否销假");
        // Non-empty values are turned into text with "" + before display.
        if (CommentUtils.isNotEmpty(item.getQjsj())) {
            holder.setText(R.id.tv_value1, "" + item.getQjsj());
        } else {
            holder.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getUsername())) {
            holder.setText(R.id.tv_value2, "" + item.getUsername());
        } else {
            holder.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJqlb())) {
            // The code is trimmed before matching, so " 3 " still hits case "3". Codes 1 to 11
            // each set a label, and any other code falls to default, which sets nothing on
            // tv_value3 in this call.
            switch ("" + String.valueOf(item.getJqlb()).trim()){
                case "1":
                    holder.setText(R.id.tv_value3, "病假");
                    break;
                case "2":
                    holder.setText(R.id.tv_value3, "事假");
                    break;
                case "3":
                    holder.setText(R.id.tv_value3, "产假");
                    break;
                case "4":
                    holder.setText(R.id.tv_value3, "婚假");
                    break;
                case "5":
                    holder.setText(R.id.tv_value3, "丧假");
                    break;
                case "6":
                    holder.setText(R.id.tv_value3, "年休假");
                    break;
                case "7":
                    holder.setText(R.id.tv_value3, "探亲假");
                    break;
                case "8":
                    holder.setText(R.id.tv_value3, "因私出境");
                    break;
                case "9":
                    holder.setText(R.id.tv_value3, "加班");
                    break;
                case "10":
                    holder.setText(R.id.tv_value3, "补休");
                    break;
                case "11":
                    holder.setText(R.id.tv_value3, "其他");
                    break;
                default:
                    break;
            }
        } else {
            holder.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZt())) {
            // Unlike the switch above, this value is not trimmed, so a padded code such as " 2"
            // falls to default and leaves tv_value4 unset here.
            switch ("" + item.getZt()){
                case "1":
                    holder.setText(R.id.tv_value4, "未提交");
                    break;
                case "2":
                    holder.setText(R.id.tv_value4, "已提交");
                    break;
                case "3":
                    holder.setText(R.id.tv_value4, "退回");
                    break;
                case "4":
                    holder.setText(R.id.tv_value4, "通过");
                    break;
                default:
                    break;
            }
        } else {
            holder.setText(R.id.tv_value4, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSfxj())) {
            // Only the exact text "0" shows "否"; any other non-empty value, such as "1" or "2",
            // shows "是".
            if (("" + item.getSfxj()).equals("0")) {
                holder.setText(R.id.tv_value5, "否");
            } else {
                holder.setText(R.id.tv_value5, "是");
            }
        } else {
            // An empty value is shown the same way as "0".
            holder.setText(R.id.tv_value5, "否");
        }
    }
}
