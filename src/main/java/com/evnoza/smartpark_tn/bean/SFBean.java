/*
 * Holds a success flag and a list of Serializable rows with an int glid and four String fields.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class SFBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private int glid;
        private String gllx;
        /**
         * departid is a String here, while the other beans keep department ids as int, so compare
         * it as text or parse it first.
         */
        private String departid;
        private String excelname;
        private String creatdate;

        public int getGlid() { return glid; }
        public String getGllx() { return gllx; }
        public String getDepartid() { return departid; }
        public String getExcelname() { return excelname; }
        public String getCreatdate() { return creatdate; }
    }
}
