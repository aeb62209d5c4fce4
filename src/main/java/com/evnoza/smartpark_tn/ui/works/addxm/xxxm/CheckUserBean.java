package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import com.evnoza.smartpark_tn.base.BaseBean;

/**
 * Reply of qyxm/getUser: the user who owns the project.
 */
public class CheckUserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Object USERID;

        public Object getUSERID() {
            return USERID;
        }
    }
}
