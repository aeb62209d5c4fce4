/*
 * Renders each project row of the list screen into item_data_scan, with four label/value pairs and
 * a 1-based row number.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xm;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XMAdapter extends BaseQuickAdapter<XMBean.DataBean, BaseViewHolder> {

    public XMAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XMBean.DataBean item) {
        // Hidden on every bind rather than once, because holders are reused and their visibility
        // must not depend on which row used them before.
        RelativeLayout rl = helper.getView(R.id.rl_4);
        rl.setVisibility(View.GONE);

        // The row number comes from the holder's layout position, so the first row shows 1 and the
        // first row of the second page shows 11.
        helper.setText(R.id.tv_value0, ((helper.getLayoutPosition() + 1) + ""));
        helper.setText(R.id.tv_key1, "名称　　");
        helper.setText(R.id.tv_key2, "实施主体");
        helper.setText(R.id.tv_key3, "责任单位");
        helper.setText(R.id.tv_key4, "建设年限");

        if(CommentUtils.isNotEmpty(item.getName())){//名称
            helper.setText(R.id.tv_value1, item.getName() + "");
        }else{
            // Empty values are written as "" rather than skipped, so a reused holder does not keep
            // the previous row's text.
            helper.setText(R.id.tv_value1, "");
        }

        if(CommentUtils.isNotEmpty(item.getSszt())){//实施主体
            helper.setText(R.id.tv_value2, item.getSszt() + "");
        }else{
            helper.setText(R.id.tv_value2, "");
        }

        if(CommentUtils.isNotEmpty(item.getZrdw())){//责任单位
            helper.setText(R.id.tv_value3, item.getZrdw() + "");
        }else{
            helper.setText(R.id.tv_value3, "");
        }

        if(CommentUtils.isNotEmpty(item.getJsnx())){//建设年限
            helper.setText(R.id.tv_value4, item.getJsnx() + "");
        }else{
            helper.setText(R.id.tv_value4, "");
        }

    }


}
