/*
 * Holds one record of eight String fields, each with a plain get/set pair, plus a public ischeck
 * flag. Callers can flip the flag directly or through its accessors. Nothing validates or links
 * the fields: each setter stores its argument as given, null included.
 */
package com.evnoza.smartpark_tn.bean;

public class LXRBean {

    private String DEPARTID;
    private String JOBNUM;
    private String USERNAME;
    private String TRUENAME;
    private String DEPARTNAME;
    private String ID;
    private String PIC;
    private String MOBILE;

    /**
     * Starts false in every new instance. setIscheck and direct writes change this same field, so
     * ischeck() sees a change made either way.
     */
    public boolean ischeck=false;

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getDEPARTID() {
        return DEPARTID;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; every other setter here depends on it in the same way.
     */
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
