/*
 * Binds XMGLBean.DataBean items into item_work_xmgl rows through BaseQuickAdapter. Each row gets a
 * 1-based number, an optional flow tag and four text fields, with "-" shown for missing values.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class XMGLAdapter extends BaseQuickAdapter<XMGLBean.DataBean,BaseViewHolder>{


    /**
     * The raw List parameter is handed to the superclass unchanged as the adapter's data.
     */
    public XMGLAdapter(List data) {
        super(R.layout.item_work_xmgl,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XMGLBean.DataBean item) {
        // The tag view is fetched directly because its visibility changes as well as its text.
        TextView tv_value00=helper.getView(R.id.tv_value00);
        // getLayoutPosition is 0-based, so the first row shows "1". A header added to the adapter
        // would shift this count.
        helper.setText(R.id.tv_value0,""+(helper.getLayoutPosition()+1));
        // A null or empty flow hides the tag entirely instead of leaving it blank.
        if (item.getFlow()!=null&&!item.getFlow().equals("")){
            tv_value00.setVisibility(View.VISIBLE);
            // Concatenating with "" lets the switch run on a string; a value other than "1", "2"
            // or "1,2" hides the tag so no text from a recycled view is shown.
            switch (""+item.getFlow()){
                case "1":
                    helper.setText(R.id.tv_value00,"重大");
                    break;
                case "2":
                    helper.setText(R.id.tv_value00,"3550");
                    break;
                case "1,2":
                    helper.setText(R.id.tv_value00,"重大/3550");
                    break;
                default:
                    tv_value00.setVisibility(View.GONE);
                    break;
            }
        }else {
            tv_value00.setVisibility(View.GONE);
        }
        // The four text fields share one rule: the value is shown as text, or "-" if it is null or
        // empty.
        if (item.getProjectName() != null && !item.getProjectName().equals("")) {
            helper.setText(R.id.tv_value1, "" + item.getProjectName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getCompanyName() != null && !item.getCompanyName().equals("")) {
            helper.setText(R.id.tv_value2, "" + item.getCompanyName());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getBuildAddr() != null && !item.getBuildAddr().equals("")) {
            helper.setText(R.id.tv_value3, "" + item.getBuildAddr());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getPhone() != null && !item.getPhone().equals("")) {
            helper.setText(R.id.tv_value4, "" + item.getPhone());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
