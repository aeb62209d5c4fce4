/*
 * Fills each contact row from the LXRBean in the bean package, not the one in this package. The
 * title shows TRUENAME, or "-" when it is empty, and the icon shows whether the row is selected.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.LXRBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Row adapter for LXRActivity2 (contacts from the local database): the true name and a selected
 * or unselected icon.
 */
public class LXRAdapter2 extends BaseQuickAdapter<LXRBean, BaseViewHolder> {

    public LXRAdapter2(List<LXRBean> data) {
        super(R.layout.phone_item_adapter4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LXRBean item) {
        ImageView cb_check = (ImageView) helper.getView(R.id.cb_check);
        if (CommentUtils.isNotEmpty(item.getTRUENAME())) {
            helper.setText(R.id.title, item.getTRUENAME() + "");
        } else {
            helper.setText(R.id.title, "-");
        }
        // ischeck is read at every bind, so after it is toggled the row must be redrawn before the
        // icon changes.
        if (item.ischeck) {
            cb_check.setBackgroundResource(R.drawable.ic_icon_select_ok);
        } else {
            cb_check.setBackgroundResource(R.drawable.ic_point);
        }
    }
}
