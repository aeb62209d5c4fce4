/*
 * Holds one formatted table row. Its field names are the keys used by DZJJXQActivity's columns.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

public class DZJJXQInfo {
    String xh;
    String name;
    String ldxzpf;
    String jjjs;
    String jjje;
    String bz;
}
