/*
 * Holds a list of rows with four String fields and no success flag. The field names combine YJ and
 * YQ with NZ and WZ, the same endings as in QQXMBean.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class QYXMBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String YJNZ;
        private String YJWZ;
        private String YQNZ;
        private String YQWZ;

        public String getYJNZ() { return YJNZ; }
        public String getYJWZ() { return YJWZ; }
        public String getYQNZ() { return YQNZ; }
        public String getYQWZ() { return YQWZ; }
    }
}
