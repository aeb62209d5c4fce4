package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

/**
 * 目标工作计划负责人审核详情: the same review screen as D_MBGZJHBMSHXQActivity (same extras "data" and
 * "list_location", same result code 10 with "location") over the version 1 work plans.
 */
public class MBGZJHBMSHXQActivity extends D_MBGZJHBMSHXQActivity {

    @Override
    protected String plans() {
        return "http://203.0.113.1:4000/webApis/workplan/";
    }
}
