/*
 * Reply model of a success flag and rows that hold NEWNAME and OLDNAME as Object; the upper-case
 * field names are kept exactly as written.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import java.util.List;

public class RLXYFilesBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object NEWNAME;
        private Object OLDNAME;

        public Object getNEWNAME() {
            return NEWNAME;
        }

        public Object getOLDNAME() {
            return OLDNAME;
        }
    }
}
