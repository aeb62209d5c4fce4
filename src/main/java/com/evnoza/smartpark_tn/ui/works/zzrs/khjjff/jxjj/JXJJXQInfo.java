/*
 * Holds one table row as display strings; SmartTable reads each field by the name its Column
 * gives.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

public class JXJJXQInfo {
    String JDBM;
    String ZW;
    String BZ;
    String XM;
    String CQTS;
    String BMDF;
    String GRPF;
    String LDPF;
    String AGJY;
    String JJJS;
    String JE;
    String REMARK;
    String xh;


}
