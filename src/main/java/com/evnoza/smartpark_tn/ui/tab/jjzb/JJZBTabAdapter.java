/*
 * Renders each DataBean as one row of three text cells: the name with its unit, the accumulative
 * value and the year-on-year value.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JJZBTabAdapter extends BaseQuickAdapter<JJZBTabBean1.DataBean, BaseViewHolder> {
    public JJZBTabAdapter(List data) {
        super(R.layout.item_data_scan_jjzb, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, JJZBTabBean1.DataBean item) {

        // Name and unit combine as name(unit), so Output with unit t gives Output(t); without a
        // unit only the name shows.
        if (CommentUtils.isNotEmpty(item.getDATADICTIONARYNAME())) {
            if (CommentUtils.isNotEmpty(item.getUNIT())) {
                helper.setText(R.id.tv1, item.getDATADICTIONARYNAME() + "(" + item.getUNIT() + ")");
            } else {
                helper.setText(R.id.tv1, "" + item.getDATADICTIONARYNAME());
            }
        } else {
            // Empty values still set an empty string, so a recycled row does not keep text from an
            // earlier item.
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getACCUMULATIVE()))
            helper.setText(R.id.tv2, "" + item.getACCUMULATIVE());
        else
            helper.setText(R.id.tv2, "");

        if (CommentUtils.isNotEmpty(item.getYEARONYEAR()))
            helper.setText(R.id.tv3, "" + item.getYEARONYEAR());
        else
            helper.setText(R.id.tv3, "");
    }
}
