package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

/**
 * Reply listing a notice's attachments: the same file records as a project's (name stored,
 * cname original, wjlx type, sctime upload time).
 */
public class XWFBFilesBean extends com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean {
}
