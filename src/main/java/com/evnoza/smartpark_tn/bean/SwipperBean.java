/*
 * Holds a reply with an int status rather than a success flag, and a data object that wraps a list
 * of items each carrying one url. Reaching a url means going from data to list to an item.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class SwipperBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String url;

            public String getUrl() { return url; }
        }
    }
}
