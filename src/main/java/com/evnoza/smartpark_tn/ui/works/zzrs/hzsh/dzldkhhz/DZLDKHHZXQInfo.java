/*
 * Holds one table row of display strings, read by field name.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

public class DZLDKHHZXQInfo {
    String xh;
    String name;
    String score1;
    String score2;
    String score3;
    String notes;
    String currentScore;
}
