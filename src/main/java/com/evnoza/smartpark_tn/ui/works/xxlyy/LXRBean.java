/*
 * Holds one contact record as plain string fields (department id and name, job number, user name,
 * real name, id, picture and mobile) with a getter and setter for each, plus a selection flag that
 * list screens can toggle. The string fields start null until set, so any reader must allow for
 * null.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy;

public class LXRBean {
    /**
     * Selection flag, false on construction. It is public, so code may flip it directly as well as
     * through ischeck() and setIscheck(), and both routes see the same value.
     */
    public boolean ischeck = false;

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    private String DEPARTID;
    private String JOBNUM;
    private String USERNAME;
    private String TRUENAME;
    private String DEPARTNAME;
    private String ID;
    private String PIC;
    private String MOBILE;

    public String getDEPARTID() {
        return DEPARTID;
    }

    public void setDEPARTID(String DEPARTID) {
        this.DEPARTID = DEPARTID;
    }

    public String getJOBNUM() {
        return JOBNUM;
    }

    public void setJOBNUM(String JOBNUM) {
        this.JOBNUM = JOBNUM;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getDEPARTNAME() {
        return DEPARTNAME;
    }

    public void setDEPARTNAME(String DEPARTNAME) {
        this.DEPARTNAME = DEPARTNAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPIC() {
        return PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }
}
