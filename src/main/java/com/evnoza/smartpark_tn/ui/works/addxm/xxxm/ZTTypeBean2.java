package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

/**
 * Reply of qyxm/getType (subtypes of one category); same shape as ZTTypeBean.
 */
public class ZTTypeBean2 extends ZTTypeBean {
}
