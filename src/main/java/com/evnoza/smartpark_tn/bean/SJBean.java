/*
 * Holds a success flag and an int total, which reads as 0 when unset.
 */
package com.evnoza.smartpark_tn.bean;

public class SJBean {
    private boolean success;
    private int total;

    public boolean isSuccess() { return success; }
    public int getTotal() { return total; }
}
