/*
 * Holds a success flag and a list of buildings, each with an id and the park and building names.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of park/getBuildingItemList: one page of buildings.
 */
public class YQZTBean2 {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a building can be put in an Intent extra. The names are typed Object, so
     * they hold any value type, or null when absent.
     */
    public static class DataBean implements Serializable {

        private int id;
        private Object parkName;
        private Object buildingName;

        public int getId() {
            return id;
        }

        public Object getParkName() {
            return parkName;
        }

        public Object getBuildingName() {
            return buildingName;
        }
    }
}
