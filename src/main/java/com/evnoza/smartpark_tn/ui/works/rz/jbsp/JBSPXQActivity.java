package com.evnoza.smartpark_tn.ui.works.rz.jbsp;

import com.evnoza.smartpark_tn.ui.works.rz.jbsq.JBSQXQActivity;

/**
 * Detail of one overtime record from the approval list: the same read-only screen as the request
 * detail, fed the same DataBean under "data".
 */
public class JBSPXQActivity extends JBSQXQActivity {
}
