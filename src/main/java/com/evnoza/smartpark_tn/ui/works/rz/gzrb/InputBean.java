package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

import com.evnoza.smartpark_tn.base.BaseBean;

/**
 * Reply to the insert/update/approve requests of the log and overtime forms: the common
 * success/msg reply.
 */
public class InputBean extends BaseBean {
}
