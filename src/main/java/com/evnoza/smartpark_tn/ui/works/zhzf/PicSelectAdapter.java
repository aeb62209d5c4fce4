/*
 * Shows each picture URL in a grid cell and registers taps on the image and on the delete icon as
 * child clicks. PXXZActivity3 handles those clicks to preview or to remove the picture at that
 * position.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

/**
 * 图片选择
 */
public class PicSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicSelectAdapter(List data) {
        super(R.layout.item_select_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);

        //设置子view点击事件
        helper.addOnClickListener(R.id.img);
        helper.addOnClickListener(R.id.iv_del);


        // The "" concatenation turns a null item into "null"; gp_pictures_no is passed as the
        // placeholder resource.
        ImageLoader.display(img, item + "", R.drawable.gp_pictures_no);

    }
}
