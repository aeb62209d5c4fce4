/*
 * Plain holder of six package-private string fields, unset until assigned.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

public class DZLDKHJGInfo2 {
    String xh;
    String userid;
    String ldxzpf;
    String bz;
    String jjje;
    String jjjs;
}
