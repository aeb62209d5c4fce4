/*
 * Binds right-side menu beans into list_item_home_app_single rows, showing an icon fetched from a
 * fixed server base plus the bean's path and the menu name, with no unread marker.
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

public class SingleHomeRightAdapter extends BaseQuickAdapter<HomeAppBeanRight, BaseViewHolder> {

    public SingleHomeRightAdapter(List data) {
        super(R.layout.list_item_home_app_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAppBeanRight item) {

        String menuIcon = item.getMenuIcon();
        String menuName = item.getMenuName();
        String menuUrl = item.getMenuUrl();

        ImageView imageView = helper.getView(R.id.img);
        // The icon path is appended unchanged; a null path turns into the text null in the URL.
        ImageLoader.display(imageView, "http://203.0.113.10:4000" + menuIcon, R.drawable.gp_pictures_no);

        // A blank name is replaced by a dash.
        if (CommentUtils.isNotEmpty(item.getMenuName())) {
            helper.setText(R.id.name, "" + menuName);
        } else {
            helper.setText(R.id.name, "-");
        }
    }
}
