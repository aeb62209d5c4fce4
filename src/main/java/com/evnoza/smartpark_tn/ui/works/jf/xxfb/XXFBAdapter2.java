/*
 * Fills each item_data_scan row from an XXFBBean2.DataBean. It hides the fourth block rl_4 and
 * writes labels for publish date, title, category and status next to the values fbrq, title, types
 * and status. A value that CommentUtils.isNotEmpty rejects becomes an empty string rather than a
 * dash.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XXFBAdapter2 extends BaseQuickAdapter<XXFBBean2.DataBean, BaseViewHolder> {

    public XXFBAdapter2(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XXFBBean2.DataBean item) {
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        // Hidden on every bind, so a recycled row also keeps rl_4 out of view.
        rl_4.setVisibility(View.GONE);

        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "发布日期");
        // The labels are padded with full-width spaces to line up with the four-character first
        // label.
        helper.setText(R.id.tv_key2, "标题　　");
        helper.setText(R.id.tv_key3, "类别　　");
        helper.setText(R.id.tv_key4, "状态　　");

        if(CommentUtils.isNotEmpty(item.getFbrq())){
            helper.setText(R.id.tv_value1, "" + item.getFbrq());
        }else{
            helper.setText(R.id.tv_value1, "");
        }

        if(CommentUtils.isNotEmpty(item.getTitle())){
            helper.setText(R.id.tv_value2, "" + item.getTitle());
        }else{
            helper.setText(R.id.tv_value2, "");
        }

        if(CommentUtils.isNotEmpty(item.getTypes())){
            helper.setText(R.id.tv_value3, "" + item.getTypes());
        }else{
            helper.setText(R.id.tv_value3, "");
        }
        if(CommentUtils.isNotEmpty(item.getStatus())){
            helper.setText(R.id.tv_value4, "" + item.getStatus());
        }else{
            helper.setText(R.id.tv_value4, "");
        }
    }

}
