/*
 * Holds a success flag and a list of Integer values; a null element throws when it is unboxed to
 * int.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class MsgTzBean {
    private boolean success;
    private List<Integer> data;

    public boolean isSuccess() { return success; }
    public List<Integer> getData() { return data; }
}
