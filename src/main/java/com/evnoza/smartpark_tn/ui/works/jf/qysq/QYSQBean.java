/*
 * Reply model holding a success flag and a list of rows, each with dmid, companyName, address,
 * contact, phone and demandStatus, all typed Object and read through getters only.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import java.io.Serializable;
import java.util.List;

public class QYSQBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a row can be put into an Intent or Bundle extra.
     */
    public static class DataBean implements Serializable {
        private Object dmid;
        private Object companyName;
        private Object address;
        private Object contact;
        private Object phone;
        private Object demandStatus;

        public Object getDmid() {
            return dmid;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public Object getAddress() {
            return address;
        }

        public Object getContact() {
            return contact;
        }

        public Object getPhone() {
            return phone;
        }

        public Object getDemandStatus() {
            return demandStatus;
        }
    }
}
