/*
 * Holds a String message, a success flag and four Object values for this year and last year, each
 * set and read through a plain accessor with no checks or conversion; it declares the same fields
 * as KJ4Bean.
 */
package com.evnoza.smartpark_tn.bean;

public class KJ1Bean {
    /**
     * Typed Object, so it is returned exactly as stored and is null until set; arithmetic needs a
     * type check first.
     */
    private Object thisYearNum;
    private String msg;
    private Object thisYears;
    private Object lastYear;
    private Object lastYearNum;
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
