/*
 * Fills list_item_home_app rows from right-side menu beans with an icon URL built on a fixed
 * server base and a name; unlike the left adapter it has no red-dot handling, so any red_flag view
 * in the row is left untouched.
 */
package com.evnoza.smartpark_tn.ui.model;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.HomeAppBeanRight;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class HomeRightAdapter extends BaseQuickAdapter<HomeAppBeanRight, BaseViewHolder> {

    public HomeRightAdapter(List data) {
        super(R.layout.list_item_home_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAppBeanRight item) {

        String menuIcon = item.getMenuIcon();
        String menuName = item.getMenuName();
        String menuUrl = item.getMenuUrl();

        ImageView imageView = helper.getView(R.id.img);
        ImageLoader.display(imageView, "http://203.0.113.10:4000" + menuIcon, R.drawable.gp_pictures_no);

        // Missing or empty names show "-" so recycled rows do not keep an old name.
        if (CommentUtils.isNotEmpty(item.getMenuName())) {
            helper.setText(R.id.name, "" + menuName);
        } else {
            helper.setText(R.id.name, "-");
        }
    }
}
