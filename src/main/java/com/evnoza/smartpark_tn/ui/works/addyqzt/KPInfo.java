/*
 * Holds three package-private strings and has no methods.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

public class KPInfo {

    String name1;
    String name2;
    String name3;

}
