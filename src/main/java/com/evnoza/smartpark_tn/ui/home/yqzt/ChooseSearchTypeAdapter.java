package com.evnoza.smartpark_tn.ui.home.yqzt;

import com.evnoza.smartpark_tn.bean.LDBean;

import java.util.List;

/**
 * Rows of a choose_pop popup: shows each entry's BuildingName; a tap reports the row's position.
 */
public class ChooseSearchTypeAdapter extends com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter {

    private final List<LDBean.DataBean> list;

    public ChooseSearchTypeAdapter(List<LDBean.DataBean> list) {
        super(list);
        this.list = list;
    }

    @Override
    protected String text(int position) {
        return "" + list.get(position).getBuildingName();
    }
}
