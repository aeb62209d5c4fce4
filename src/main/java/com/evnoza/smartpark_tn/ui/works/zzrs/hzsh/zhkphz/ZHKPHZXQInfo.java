/*
 * Holds fifteen package-private string fields, most named like ZHKPHZXQBean row values, with no
 * methods.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

public class ZHKPHZXQInfo {

    String xh;
    String nxjs;
    String jfcxzykh;
    String ldxzpf ;
    String ldxzpf2;
    String departName;
    String gzqz;
    String gzqz2;
    String zpqz;
    String bzf;
    String kpdf;
    String jfzdrwwc;
    String kfnr;
    String bz;
    String zpqzf;
}
