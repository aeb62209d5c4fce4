/*
 * Fills each item_data_scan row with a 1-based index and four label/value pairs. The title, year
 * and month all come from bbdate, and the entry status comes from sflr; a missing bbdate shows "-"
 * in all three date fields.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZHKPHZAdapter extends BaseQuickAdapter<ZHKPHZBean.DataBean, BaseViewHolder> {
    public ZHKPHZAdapter(List<ZHKPHZBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZHKPHZBean.DataBean item) {
        TextView left = (TextView) helper.getView(R.id.left);
        left.setText("查看详情");
        // Layout position 0 shows "1".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "名称\u3000\u3000");
        helper.setText(R.id.tv_key2, "年\u3000\u3000\u3000");
        helper.setText(R.id.tv_key3, "月\u3000\u3000\u3000");
        helper.setText(R.id.tv_key4, "是否录入");
        if (CommentUtils.isNotEmpty(item.getBbdate())) {
            String bbdate = item.getBbdate().toString();
            // Year is taken from characters 0–3 and month from 5–6, so bbdate's text must have at
            // least 7 characters with the year first; shorter text throws.
            String year = bbdate.substring(0,4);
            String month = bbdate.substring(5,7);
            helper.setText(R.id.tv_value1, year + "年" + month + "月示范园区机关部门绩效评估和综合考评汇总表");
            helper.setText(R.id.tv_value2, year + "年");
            helper.setText(R.id.tv_value3, month + "月");
        }else {
            helper.setText(R.id.tv_value1, "-");
            helper.setText(R.id.tv_value2, "-");
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSflr())) {
            // A numeric sflr with no fraction is printed as a whole number, so a parsed 1.0
            // becomes "1" and matches below; other values are compared by their string form.
            String sflr = item.getSflr() instanceof Number && ((Number) item.getSflr()).doubleValue() % 1 == 0
                    ? String.valueOf(((Number) item.getSflr()).longValue()) : item.getSflr() + "";
            if (sflr.equals("1")){
                helper.setText(R.id.tv_value4, "已录入");
            }else if (sflr.equals("2")){
                helper.setText(R.id.tv_value4, "数据暂存");

            }else {
                helper.setText(R.id.tv_value4, "未录入");

            }
        } else {
            helper.setText(R.id.tv_value4, "未录入");
        }

    }
}
