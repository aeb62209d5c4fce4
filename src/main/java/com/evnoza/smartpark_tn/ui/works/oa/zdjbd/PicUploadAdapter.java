/*
 * Binds each string to the img TextView of an item_upload_pic row. It registers img and iv_del as
 * clickable children, so the list's item-child-click listener receives taps on both.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class PicUploadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicUploadAdapter(List<String> data) {
        super(R.layout.item_upload_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String url) {
        TextView img = helper.getView(R.id.img);
        helper.addOnClickListener(R.id.img);
        helper.addOnClickListener(R.id.iv_del);
        img.setText(url);
    }
}
