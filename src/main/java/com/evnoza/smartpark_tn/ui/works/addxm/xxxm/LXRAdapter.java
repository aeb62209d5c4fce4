/*
 * Draws one contact row per LXRBean.DataBean, with the TRUENAME as title and a check icon chosen
 * from the item's ischeck flag. The adapter only reads that flag; the owning screen toggles it and
 * then calls notifyDataSetChanged.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class LXRAdapter extends BaseQuickAdapter<LXRBean.DataBean, BaseViewHolder> {
    public LXRAdapter(List<LXRBean.DataBean> data) {
        super(R.layout.phone_item_adapter4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LXRBean.DataBean item) {
        ImageView checBox = (ImageView) helper.getView(R.id.cb_check);
        TextView title = (TextView) helper.getView(R.id.title);
        // A null or empty name shows "-", and every row sets its title, so recycled rows never
        // keep old text.
        if (CommentUtils.isNotEmpty(item.getTRUENAME())) {
            helper.setText(R.id.title, "" + item.getTRUENAME());
        } else {
            helper.setText(R.id.title, "-");
        }
        // Selection lives on the data item and not in the view, so it survives scrolling and
        // recycling. Each branch sets a background, so both states are always redrawn.
        if (item.ischeck) {
            checBox.setBackgroundResource(R.drawable.ic_icon_select_ok);
        } else {
            checBox.setBackgroundResource(R.drawable.ic_point);
        }
    }
}
