package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import java.util.List;

/**
 * Reply of landinfo/infos: one page of plots, each the record landinfo/getById returns
 * (DKXQBean) plus its plot number dkbh.
 */
public class DKBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends DKXQBean.DataBean {

        private Object dkbh;

        public Object getDkbh() {
            return dkbh;
        }
    }
}
