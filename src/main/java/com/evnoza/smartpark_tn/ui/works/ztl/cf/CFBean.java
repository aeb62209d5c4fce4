package com.evnoza.smartpark_tn.ui.works.ztl.cf;

import java.util.List;

/**
 * Reply of factbuilding/infos: one page of buildings, each the same record factbuilding/getById
 * returns (CFXQBean).
 */
public class CFBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends CFXQBean.DataBean {
    }
}
