/*
 * Binds each project record to one row of a key/value item layout. The row shows a 1-based row
 * number, four fixed labels and the record's four values, with "-" in place of any value that is
 * empty.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GCXMGLAdapter extends BaseQuickAdapter<GCXMGLBean.DataBean, BaseViewHolder> {

    public GCXMGLAdapter(List<GCXMGLBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GCXMGLBean.DataBean item) {

        // Row number from the holder's layout position: position 0 shows "1" and position 9 shows
        // "10".
        helper.setText(R.id.tv_value0, helper.getLayoutPosition() + 1 + "");

        helper.setText(R.id.tv_key1, "项目编号");
        helper.setText(R.id.tv_key2, "项目名称");
        helper.setText(R.id.tv_key3, "发起部门");
        // Padded with two full-width spaces so this two-character label lines up with the
        // four-character ones.
        helper.setText(R.id.tv_key4, "时间　　");

        // When CommentUtils.isNotEmpty rejects a value, "-" is shown instead. This also clears
        // text left over from a recycled row.
        if (CommentUtils.isNotEmpty(item.getItemno())) {
            helper.setText(R.id.tv_value1, item.getItemno() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getProjectname())) {
            helper.setText(R.id.tv_value2, item.getProjectname() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getAdepartment())) {
            helper.setText(R.id.tv_value3, item.getAdepartment() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getTates())) {
            helper.setText(R.id.tv_value4, item.getTates() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
