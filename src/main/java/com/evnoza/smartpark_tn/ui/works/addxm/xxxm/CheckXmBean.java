package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import com.evnoza.smartpark_tn.base.BaseBean;

/**
 * Reply of qyxm/repeat: success is true when a project with that name already exists.
 */
public class CheckXmBean extends BaseBean {
}
