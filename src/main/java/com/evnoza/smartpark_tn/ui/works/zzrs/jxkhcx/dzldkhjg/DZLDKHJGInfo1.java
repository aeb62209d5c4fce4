/*
 * One row of the detail table; field names match the column keys.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

public class DZLDKHJGInfo1 {
    String xh;
    String name;
    String meeting;
    String task;
    String loveWork;
    String newFine;
    String score;
}
