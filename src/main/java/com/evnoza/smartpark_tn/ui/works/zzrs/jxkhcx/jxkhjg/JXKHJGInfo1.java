/*
 * Holds one table row. Its field names match the column keys used in JXKHJGXQActivity1.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

public class JXKHJGInfo1{
    String xh,DNAME,JOBS,BZ,TRUENAME,DEPARTSCORE,LEADERSSCORE,
            ACTIONDESCORE,LOVEWORKSCORE,MESSSCORE,FINALSCORE,REMARK;

}
