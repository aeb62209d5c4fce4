package com.evnoza.smartpark_tn.ui.home.yqzt;

import com.evnoza.smartpark_tn.bean.LCBean;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;

import java.util.List;

/**
 * Rows of a choose_pop popup: shows each entry's FloorName; a tap reports the row's position.
 */
public class ChooseSearchTypeAdapter2 extends ChooseSearchTypeAdapter {

    private final List<LCBean.DataBean> list;

    public ChooseSearchTypeAdapter2(List<LCBean.DataBean> list) {
        super(list);
        this.list = list;
    }

    @Override
    protected String text(int position) {
        return "" + list.get(position).getFloorName();
    }
}
