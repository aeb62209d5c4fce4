/*
 * Three public Object fields with no accessors and no constructor; each is null until assigned.
 */
package com.evnoza.smartpark_tn.bean;

public class ListBMBean2 {

    public Object id;
    public Object text;
    public Object color;

}
