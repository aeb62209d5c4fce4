/*
 * Holds a success flag and a list of Serializable rows, each an int id with a buildingName. A row
 * can be passed in an Intent, but the outer reply cannot.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class LDBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private int id;
        private String buildingName;

        public int getId() { return id; }
        public String getBuildingName() { return buildingName; }
    }
}
