package com.evnoza.smartpark_tn.ui.personal;

import com.evnoza.smartpark_tn.base.BaseBean;

import java.util.List;

/**
 * Reply of mailbox/getUserById: the user as the first row of data.
 */
public class PersonalBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String trueName;
        private String mobile;

        public String getTrueName() {
            return trueName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
