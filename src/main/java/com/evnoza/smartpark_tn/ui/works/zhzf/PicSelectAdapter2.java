/*
 * Read-only picture grid: each cell shows the URL's image with the delete icon hidden and
 * registers no child clicks. Taps on a cell therefore raise no image or delete events the way
 * PicSelectAdapter does.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class PicSelectAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicSelectAdapter2(List data) {
        super(R.layout.item_select_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);

        ImageView del = helper.getView(R.id.iv_del);
        // Hidden on every bind, so a recycled cell cannot keep a visible delete icon.
        del.setVisibility(View.GONE);


        ImageLoader.display(img, item + "", R.drawable.gp_pictures_no);



    }
}
