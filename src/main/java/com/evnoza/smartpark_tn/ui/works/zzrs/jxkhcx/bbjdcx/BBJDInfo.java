package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx;

/**
 * One flat table row; each field name must match a column field name in `BBJDActivity2`.
 */
public class BBJDInfo {
    String xh;
    String BM;
    String MC;
    String TXR1;
    String TXR2;
    String BGSSH1;
    String BGSSH2;
    String FZRSH1;
    String FZRSH2;
    String FGLDSH1;
    String FGLDSH2;
}
