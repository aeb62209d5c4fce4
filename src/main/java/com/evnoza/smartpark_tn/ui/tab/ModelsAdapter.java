/*
 * Fills the list_item_home_app_sy row layout from ModelsBean entries; BaseQuickAdapter calls
 * convert once for each row it shows. Each row loads its icon from the server host joined with the
 * entry's icon path and shows the menu name, or a dash when the name is empty.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class ModelsAdapter extends BaseQuickAdapter<ModelsBean, BaseViewHolder> {
    public ModelsAdapter(List data) {
        super(R.layout.list_item_home_app_sy, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelsBean item) {

        String MENUICON = item.MENUICON;
        String MENUNAME = item.MENUNAME;
        String MENUURL = item.MENUURL;

        // MENUICON holds a path that is appended to the fixed host, with gp_pictures_no passed as
        // the fallback image.
        ImageLoader.display((ImageView) holder.getView(R.id.img), "http://203.0.113.1:4000" + MENUICON, R.drawable.gp_pictures_no);
        if (CommentUtils.isNotEmpty(item.MENUNAME)) {
            holder.setText(R.id.name, "" + MENUNAME);
        } else {
            holder.setText(R.id.name, "-");
        }

    }
}
