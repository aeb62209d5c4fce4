/*
 * Holds one table row as display strings; field names match RYKQHZXQActivity's column keys.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

public class RYKQHZXQInfo {
    String xh;
    String ss;
    String JOBS;
    String BIZ;
    String TRUENAME;
    String CQTS;
    String AGJY;
    String LDPF;
    String XZPF;
    String BZ;
}
