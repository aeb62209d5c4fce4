package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import com.evnoza.smartpark_tn.bean.FGLDBean;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;

import java.util.List;

/**
 * Rows of a choose_pop popup: shows each entry's NAME; a tap reports the row's position.
 */
public class ChooseSearchTypeAdapter1 extends ChooseSearchTypeAdapter {

    private final List<FGLDBean.DataBean> list;

    public ChooseSearchTypeAdapter1(List<FGLDBean.DataBean> list) {
        super(list);
        this.list = list;
    }

    @Override
    protected String text(int position) {
        return "" + list.get(position).getNAME();
    }
}
