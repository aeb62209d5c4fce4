/*
 * Binds each attachment entry to an item_wj grid cell, loading the image through ImageLoader from
 * the upload path plus newname with gp_pictures_no as placeholder, and setting the file-name
 * label.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class PXWJAdapter extends BaseQuickAdapter<PXJLBean.DataBean.JcjlTpsBean, BaseViewHolder> {

    public PXWJAdapter(List<PXJLBean.DataBean.JcjlTpsBean> data) {
        super(R.layout.item_wj,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PXJLBean.DataBean.JcjlTpsBean item) {
        // The URL is built exactly as in PXXQActivity's picList, so a grid position and the
        // viewer's image index point at the same picture.
        ImageLoader. display((ImageView)helper.getView(R.id.image), "http://203.0.113.10:4000/upload/"+item.getNewname(), R.drawable.gp_pictures_no);
        // A rejected filename sets blank text so a recycled cell does not keep another entry's
        // name.
        if (CommentUtils.isNotEmpty(item.getFilename())){
            helper.setText(R.id.name,""+item.getFilename());
        }else {
            helper.setText(R.id.name,"");
        }
    }


}
