package com.evnoza.smartpark_tn.ui.works.rz.jbsp;

import com.evnoza.smartpark_tn.ui.works.rz.jbsq.JBSQBean;

/**
 * The approval list (over/getSpList) returns the same overtime records as the request list, so it
 * shares JBSQBean and its DataBean.
 */
public class JBSPBean extends JBSQBean {
}
