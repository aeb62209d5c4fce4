package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

/**
 * 目标工作计划负责人审核详情: the same review screen as D_MBGZJHBMSHXQActivity (same extras "data" and
 * "list_location", same result code 10 with "location").
 */
public class MBGZJHBMSHXQActivity extends D_MBGZJHBMSHXQActivity {
}
