/*
 * One table row holding row number, year and sales text, read by field name.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

public class KPInfo {
    String name1;
    String name2;
    String name3;
}
