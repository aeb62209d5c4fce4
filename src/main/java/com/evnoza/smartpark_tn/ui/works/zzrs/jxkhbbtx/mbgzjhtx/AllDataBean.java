/*
 * Plain data holder with three public string fields: id, num and name.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

public class AllDataBean {
    public String id;
    public String num;
    public String name;
}
