/*
 * Holds a success flag and one Integer; unlike an int, data is null when unset.
 */
package com.evnoza.smartpark_tn.bean;

public class MsgWjBean {
    private boolean success;
    private Integer data;

    public boolean isSuccess() { return success; }
    public Integer getData() { return data; }
}
