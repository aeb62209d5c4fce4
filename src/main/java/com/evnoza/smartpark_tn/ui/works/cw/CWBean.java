package com.evnoza.smartpark_tn.ui.works.cw;

import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;

/**
 * Reply of upload/getUploadExcel for the finance sheets; same shape as TAXBean.
 */
public class CWBean extends TAXBean {
}
