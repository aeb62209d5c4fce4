/*
 * Binds each CxtparrBean in the list to one row of item_data_scan_cxptxg, filling five text views.
 * Platform, research name and year are copied as text, and the level and street codes are turned
 * into Chinese labels. Every branch writes its view, including the empty and unknown cases, so a
 * row reused by the RecyclerView never shows another item's text.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class CXPTAdapter extends BaseQuickAdapter<JBXXBean.DataBean.CxtparrBean, BaseViewHolder> {


    /**
     * Each row inflates item_data_scan_cxptxg, and data is the list the base adapter shows.
     */
    public CXPTAdapter(List<JBXXBean.DataBean.CxtparrBean> data) {
        super(R.layout.item_data_scan_cxptxg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JBXXBean.DataBean.CxtparrBean item) {

        // A value is written only when CommentUtils.isNotEmpty passes; otherwise the view is set
        // to empty text. The ""+ prefix turns whatever the getter returns into a String for
        // setText.
        if (CommentUtils.isNotEmpty(item.getPlatform())) {
            helper.setText(R.id.tv1, ""+item.getPlatform());
        } else {
            helper.setText(R.id.tv1, "");
        }
        if (CommentUtils.isNotEmpty(item.getResearchname())) {
            helper.setText(R.id.tv2, ""+item.getResearchname());
        } else {
            helper.setText(R.id.tv2, "");
        }
        if (CommentUtils.isNotEmpty(item.getResearchyear())) {
            helper.setText(R.id.tv3, ""+item.getResearchyear());
        } else {
            helper.setText(R.id.tv3, "");
        }
        // Level codes "1", "2" and "3" map to national, provincial and city. Any other non-empty
        // code clears tv4, so a recycled row keeps nothing from the item it showed before.
        if (CommentUtils.isNotEmpty(item.getResearchlevel())) {
            String text = ""+item.getResearchlevel();
            if(text.equals("1")){
                helper.setText(R.id.tv4, "国家级别");
            }else if(text.equals("2")){
                helper.setText(R.id.tv4, "省级");
            }else if(text.equals("3")){
                helper.setText(R.id.tv4, "市级");
            }else{
                helper.setText(R.id.tv4, "");
            }
        } else {
            helper.setText(R.id.tv4, "");
        }
        // Street codes "1" to "8" map to district names in the same order as lists2 in
        // CXPTXGActivity. An unknown code clears tv5, as with the level.
        if (CommentUtils.isNotEmpty(item.getStreet())) {
            String name = ""+item.getStreet();
            if(name.equals("1")) {
                helper.setText(R.id.tv5, "开发区");
            }else if(name.equals("2")){
                helper.setText(R.id.tv5, "郑路镇");
            }else if(name.equals("3")){
                helper.setText(R.id.tv5, "雕庄街道");
            }else if(name.equals("4")){
                helper.setText(R.id.tv5, "青龙街道");
            }else if(name.equals("5")){
                helper.setText(R.id.tv5, "茶山街道");
            }else if(name.equals("6")){
                helper.setText(R.id.tv5, "红梅街道");
            }else if(name.equals("7")){
                helper.setText(R.id.tv5, "天宁街道");
            }else if(name.equals("8")){
                helper.setText(R.id.tv5, "兰陵街道");
            }else{
                helper.setText(R.id.tv5, "");
            }
        } else {
            helper.setText(R.id.tv5, "");
        }

    }
}
