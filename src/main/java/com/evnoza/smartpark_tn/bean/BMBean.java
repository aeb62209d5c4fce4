/*
 * Holds a reply made of a success flag and a list of rows, each with two names and two int ids.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class BMBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    /**
     * Every field here has a setter, so rows can also be built or changed in code. An int that is
     * never set reads as 0. FGLDBean extends the outer class, so its rows have this same shape.
     */
    public static class DataBean {
        private String PNAME;
        private int ID;
        private String NAME;
        private int SID;

        public String getPNAME() { return PNAME; }
        public void setPNAME(String PNAME) { this.PNAME = PNAME; }
        public int getID() { return ID; }
        public void setID(int ID) { this.ID = ID; }
        public String getNAME() { return NAME; }
        public void setNAME(String NAME) { this.NAME = NAME; }
        public int getSID() { return SID; }
        public void setSID(int SID) { this.SID = SID; }
    }
}
