/*
 * Binds each attachment to an item_wj row. The image is loaded from the upload path plus newname,
 * with gp_pictures_no as the placeholder. The caption is set to filename, or blanked when filename
 * is empty.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

//图片资料
public class JCWJAdapter extends BaseQuickAdapter<JCJLBean.DataBean.JcjlTpsBean, BaseViewHolder> {


    public JCWJAdapter(List<JCJLBean.DataBean.JcjlTpsBean> data) {
        super(R.layout.item_wj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JCJLBean.DataBean.JcjlTpsBean item) {
        ImageLoader.display(((ImageView)helper.getView(R.id.image)),"http://203.0.113.10:4000/upload/"+item.getNewname(),R.drawable.gp_pictures_no);
        // The else branch writes an empty caption explicitly, because row views are reused and
        // would otherwise keep the previous item's text.
        if (CommentUtils.isNotEmpty(item.getFilename())) {
            helper.setText(R.id.name, item.getFilename() + "");
        } else {
            helper.setText(R.id.name, "");
        }
    }
}
