package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMBLQKBean;

/**
 * Reply of pro/queryPm: the matters handled for a project; same reply as XMBLQKBean.
 */
public class XQBean2 extends XMBLQKBean {
}
