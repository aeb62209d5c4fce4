package com.evnoza.smartpark_tn.ui.personal;

import com.evnoza.smartpark_tn.base.BaseBean;

/**
 * Reply of information/upHead, a plain success/msg status; the callers reload the picture on any
 * success.
 */
public class MYBean extends BaseBean {
}
