/*
 * Reply with a success flag and a list whose records add nothing to TZXQBean5.DataBean.LdBean and
 * reuse its fields as they are.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import java.util.List;

public class NBYJBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends TZXQBean5.DataBean.LdBean {
    }
}
