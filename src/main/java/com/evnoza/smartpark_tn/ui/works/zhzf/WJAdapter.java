/*
 * Lists file entries of a ZHZFBean record, each row showing an image loaded from the upload prefix
 * plus the entry's newname and, beneath it, the original filename.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class WJAdapter extends BaseQuickAdapter<ZHZFBean.DataBean.ZhzfTpsBean, BaseViewHolder> {

    public WJAdapter(List data) {
        super(R.layout.item_wj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZHZFBean.DataBean.ZhzfTpsBean item) {
        ImageView image = helper.getView(R.id.image);
        // A null newname yields a URL ending in "null"; gp_pictures_no is the placeholder
        // resource.
        ImageLoader.display(image, "http://203.0.113.10:4000/upload/" + item.getNewname() , R.drawable.gp_pictures_no);

        // An empty filename still sets "" so a recycled row never keeps the previous row's name.
        if (CommentUtils.isNotEmpty(item.getFilename())) {
            helper.setText(R.id.name, "" + item.getFilename());
        } else helper.setText(R.id.name, "");
    }
}
