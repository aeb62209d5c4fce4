/*
 * Binds each string in the list to the img TextView of an item_show_pic row. It registers child
 * clicks on img and iv_del so the list's item-child-click listener receives both.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class PicShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicShowAdapter(List<String> data) {
        super(R.layout.item_show_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String url) {
        TextView img = helper.getView(R.id.img);
        helper.addOnClickListener(R.id.img);
        helper.addOnClickListener(R.id.iv_del);
        img.setText(url);
    }
}
