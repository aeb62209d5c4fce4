/*
 * Same binding as the left home adapter but inflating list_item_home_app_single: each left menu
 * bean gives an icon loaded from a fixed server base plus its path, a name or a dash, and an
 * unread red dot.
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

public class SingleHomeLeftAdapter extends BaseQuickAdapter<HomeAppBeanLeft, BaseViewHolder> {

    public SingleHomeLeftAdapter(List data) {
        super(R.layout.list_item_home_app_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAppBeanLeft item) {

        String menuIcon = item.getMenuIcon();
        String menuName = item.getMenuName();
        String menuUrl = item.getMenuUrl();

        ImageView imageView = helper.getView(R.id.img);
        // menuIcon is joined directly after the port; a null value becomes the text null.
        ImageLoader.display(imageView, "http://203.0.113.10:4000" + menuIcon, R.drawable.gp_pictures_no);

        // An empty or missing name is shown as "-".
        if (CommentUtils.isNotEmpty(item.getMenuName())) {
            helper.setText(R.id.name, "" + menuName);
        } else {
            helper.setText(R.id.name, "-");
        }
        TextView red_flag = helper.getView(R.id.red_flag);
        // Visibility is set in every branch because holders are reused; the dot appears only for
        // noread equal to 1.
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
