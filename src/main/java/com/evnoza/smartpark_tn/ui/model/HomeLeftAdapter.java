/*
 * Fills list_item_home_app rows from left-side menu beans: the icon path goes after a fixed server
 * base into ImageLoader, the name falls back to a dash, and a red dot marks unread entries.
 */
package com.evnoza.smartpark_tn.ui.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.HomeAppBeanLeft;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;

import java.util.List;

public class HomeLeftAdapter extends BaseQuickAdapter<HomeAppBeanLeft, BaseViewHolder> {

    public HomeLeftAdapter(List data) {
        super(R.layout.list_item_home_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAppBeanLeft item) {

        String menuIcon = item.getMenuIcon();
        String menuName = item.getMenuName();
        String menuUrl = item.getMenuUrl();

        ImageView imageView = helper.getView(R.id.img);
        // A null menuIcon is concatenated as the text null, giving a URL with no usable path.
        ImageLoader.display(imageView, "http://203.0.113.10:4000" + menuIcon, R.drawable.gp_pictures_no);

        if (CommentUtils.isNotEmpty(item.getMenuName())) {
            helper.setText(R.id.name, "" + menuName);
        } else {
            helper.setText(R.id.name, "-");
        }
        TextView red_flag = helper.getView(R.id.red_flag);
        // Each branch sets visibility because row holders are recycled; only noread equal to 1
        // shows the dot, and any other value or a failed check hides it.
        if (CommentUtils.isNotEmpty(item.noread)) {
            if (item.noread == 0) {
                red_flag.setVisibility(View.GONE);//0---不显示小红点
            } else if (item.noread == 1) {
                red_flag.setVisibility(View.VISIBLE);//显示小红点
            } else {
                red_flag.setVisibility(View.GONE);
            }
        }else {
            red_flag.setVisibility(View.GONE);
        }
    }
}
