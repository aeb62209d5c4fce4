/*
 * Draws each contact row for LXRActivity: the real name, or "-" when CommentUtils.isNotEmpty
 * rejects it, and a check icon whose drawable follows the bean's ischeck flag.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class LXRAdapter extends BaseQuickAdapter<LXRBean.DataBean, BaseViewHolder> {

    public LXRAdapter(List<LXRBean.DataBean> data) {
        // Rows are inflated from phone_item_adapter4, and the list passed in becomes the adapter's
        // data.
        super(R.layout.phone_item_adapter4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LXRBean.DataBean item) {
        ImageView cb_check = (ImageView) helper.getView(R.id.cb_check);
        TextView title = (TextView) helper.getView(R.id.title);

        if (CommentUtils.isNotEmpty(item.getTrueName())) {
            helper.setText(R.id.title, item.getTrueName() + "");
        } else {
            helper.setText(R.id.title, "-");
        }
        // convert runs on every bind, so the activity's notifyDataSetChanged after a tap is what
        // updates this icon.
        if (item.ischeck) {
            cb_check.setBackgroundResource(R.drawable.ic_icon_select_ok);
        } else {
            cb_check.setBackgroundResource(R.drawable.ic_point);
        }
    }


}
