/*
 * Holds a group of package-private string fields. It declares no methods.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

public class JXKHJGInfo2 {
    String xh,XM,GS,ZW,BMDF,GRPF,JJJS,JE,JDBM,BZ,REMARK;
}
