package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

/**
 * Display holder for one row. The fields are package-private and have no accessors.
 */
public class JXXFXQInfo {
    /**
     * Row number shown beside the entry.
     */
    String xh;

    String DEPARTNAME;  //部门
    String TRUENAME;    //姓名
    String ATTENDANCES_REMARK;     //考勤状态备注（下拉当前考勤状态）

    String LEADERSSCORE;    //对考核分管领导的评分
    String DEPARTSCORE;    //对所在部门的评价评分
    String JOBS;    //对担任职务的评价
    String MESSSCORE;    //情绪稳定状态评分
    String ACTIONDESCORE;    //遵纪守规评分
    String LOVEWORKSCORE;    //工作态度评分
    String FINALSCORE;    //综合评分
    String REMARK;    //考核评分备注
}
