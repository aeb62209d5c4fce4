package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

/**
 * Reply of forward/queryForward for a project's stages; same shape as JDXQBean.
 */
public class XQBean4 extends JDXQBean {
}
