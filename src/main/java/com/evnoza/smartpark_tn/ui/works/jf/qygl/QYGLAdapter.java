/*
 * Shows each QYGLBean.DataBean as a numbered card with four fixed labels: credit code, company
 * name, business address and lease type. The values come from groupCode, companyName, jydz and
 * zlxz. Taps on the left and center views go to the adapter's child-click listener, where the
 * screen that owns the list handles them.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYGLAdapter extends BaseQuickAdapter<QYGLBean.DataBean, BaseViewHolder> {
    /**
     * The list is untyped, so its elements are cast to DataBean only when a row binds.
     */
    public QYGLAdapter(List list) {
        super(R.layout.item_data_scan_qygl, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, QYGLBean.DataBean item) {
        TextView tv_x = helper.getView(R.id.left);
        TextView tv_m = helper.getView(R.id.center);
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.center);
        // Row numbers start at one: layout position 0 shows "1".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "统一社会信用代码");
        helper.setText(R.id.tv_key2, "企业名称");
        helper.setText(R.id.tv_key3, "经营地址");
        helper.setText(R.id.tv_key4, "租赁性质");

        // Fields are Object, so + "" converts them to text. An empty value writes "" so a recycled
        // row never keeps the previous item's text.
        if (CommentUtils.isNotEmpty(item.getGroupCode())) {
            helper.setText(R.id.tv_value1, item.getGroupCode() + "");
        } else {
            helper.setText(R.id.tv_value1, "");
        }

        if (CommentUtils.isNotEmpty(item.getCompanyName())) {
            helper.setText(R.id.tv_value2, item.getCompanyName() + "");
        } else {
            helper.setText(R.id.tv_value2, "");
        }

        if (CommentUtils.isNotEmpty(item.getJydz())) {
            helper.setText(R.id.tv_value3, item.getJydz() + "");
        } else {
            helper.setText(R.id.tv_value3, "");
        }

        if (CommentUtils.isNotEmpty(item.getZlxz())) {
            helper.setText(R.id.tv_value4, item.getZlxz() + "");
        } else {
            helper.setText(R.id.tv_value4, "");
        }

    }
}
