/*
 * Holds one table row as seven display strings, each read by a matching column.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

public class TableBeans {
    public String name1;
    public String name2;
    public String name3;
    public String name4;
    public String name5;
    public String name6;
    public String name7;
}
