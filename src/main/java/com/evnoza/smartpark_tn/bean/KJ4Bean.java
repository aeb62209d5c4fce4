/*
 * Holds the same six fields as KJ1Bean (a String message, a success flag and four Object year
 * values) but as a separate class, so one cannot be cast to the other.
 */
package com.evnoza.smartpark_tn.bean;

public class KJ4Bean {
    private String msg;
    /**
     * Object-typed and null until set, unlike the list of the same name in KJ3Bean.
     */
    private Object thisYearNum;
    private Object thisYears;
    private Object lastYear;
    private Object lastYearNum;
    /**
     * Defaults to false, so an instance whose setSuccess was never called reports failure from
     * isSuccess.
     */
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getThisYearNum() {
        return thisYearNum;
    }

    public void setThisYearNum(Object thisYearNum) {
        this.thisYearNum = thisYearNum;
    }

    public Object getThisYears() {
        return thisYears;
    }

    public void setThisYears(Object thisYears) {
        this.thisYears = thisYears;
    }

    public Object getLastYear() {
        return lastYear;
    }

    public void setLastYear(Object lastYear) {
        this.lastYear = lastYear;
    }

    public Object getLastYearNum() {
        return lastYearNum;
    }

    public void setLastYearNum(Object lastYearNum) {
        this.lastYearNum = lastYearNum;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
