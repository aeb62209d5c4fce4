package com.evnoza.smartpark_tn.ui.personal;

import com.evnoza.smartpark_tn.base.BaseBean;

/**
 * Reply of updateUser/updateUser: only success and msg are read.
 */
public class UpdataInfoBean extends BaseBean {
}
