package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

/**
 * Reply of partyOrganization/getOrganizationInfoList: the organisations under one organisation,
 * in the same record shape as DZZJGBean.
 */
public class DZZJGXQBean extends DZZJGBean {
}
