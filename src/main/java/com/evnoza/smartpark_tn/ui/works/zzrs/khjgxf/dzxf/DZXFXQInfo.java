/*
 * Text-only table row; SmartTable columns find these fields by name.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

public class DZXFXQInfo {

    String xh;
    String name;
    String meeting;
    String task;
    String loveWork;
    String newFine;
    String score;

}
