/*
 * Plain holder of a name and five string values, all public fields with no logic.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

public class AllDataBean {
    public String name;
    public String num1;
    public String num2;
    public String num3;
    public String num4;
    public String num5;
}
