/*
 * Holds a reply whose data is one object with id, pid and departName, the same fields as a
 * BMRYBean row but not wrapped in a list.
 */
package com.evnoza.smartpark_tn.bean;

public class EJBMBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() { return success; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int id;
        private int pid;
        private String departName;

        public int getId() { return id; }
        public int getPid() { return pid; }
        public String getDepartName() { return departName; }
    }
}
