/*
 * Checks the personnel summary screens in their first and second versions. Each test logs in as
 * demo, opens a list activity with its menu name, and usually narrows it with the search box. It
 * then clicks row 0 and opens the detail activity with the intent that click produced. Detail rows
 * are read through the detail's listDatas field by the inherited table helper, so the assertions
 * depend on that field name and on each row class's field order. Some tests change records in the
 * server store, then reopen a screen with the same intent. The chart variants reuse the list's
 * intent with another target class and inspect the web page and its JavaScript call.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.DZLDKHHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.D_DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.D_DZLDKHHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.D_RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.D_RYKQHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.RYKQHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.RYKQHZXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.D_ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.D_ZHKPHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.ZHKPHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.ZHKPHZXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz.MBGZJHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz.MBGZJHHZXQActivity;

import org.junit.Test;

/** Summaries: the months whose filled-in records were approved, and each month's rows by department or person. */
public class SummariesTest extends ZzrsTest {

    /**
     * Approved departments of one month appear in the general appraisal summary, and a withdrawn
     * approval removes its department.
     */
    @Test
    public void generalAppraisalSummaryShowsTheApprovedDepartmentsOfAMonth() {
        loginDemo();
        ZHKPHZActivity list = open(ZHKPHZActivity.class, menu("综合考评情况汇总"));
        search(list, "2026年09月");
        // The shows helper idles the main looper 50 ms on each poll, so rows laid out on a later
        // frame become visible to the wait.
        assertTrue(waitUntil(() -> shows(list, "2026年09月示范园区机关部门绩效评估和综合考评汇总表")));
        assertTrue(shows(list, "已录入"));
        // The intent from the first filtered row is kept, so the detail can be opened twice and
        // the chart once with the same extras.
        Intent next = clickRow(list, list.getWindow().getDecorView(), 0);
        ZHKPHZXQActivity detail = open(ZHKPHZXQActivity.class, next);
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("党政办公室")));
        String rows = table(detail, "listDatas");
        assertTrue(rows, rows.contains("招商局") && rows.contains("97") && rows.contains("招商任务超额"));
        // Setting fgldstate to 0 on record 1001 withdraws one approval. Reopening the detail with
        // the same intent then drops that department and keeps the other, so the detail is
        // expected to list approved records only.
        for (com.google.gson.JsonObject r : server.store().table("zhkp")) {
            if (r.get("id").getAsInt() == 1001) r.addProperty("fgldstate", "0");
        }
        ZHKPHZXQActivity again = open(ZHKPHZXQActivity.class, next);
        assertTrue(waitUntil(() -> table(again, "listDatas").contains("招商局")));
        assertFalse(table(again, "listDatas").contains("党政办公室"));

        // setClass changes the kept intent in place, so the chart gets the same extras as the
        // detail. page() fires onPageFinished itself, then waits for a javascript: URL or an
        // evaluated script.
        ZHKPHZXQActivity2 chart = open(ZHKPHZXQActivity2.class, next.setClass(detail, ZHKPHZXQActivity2.class));
        String page = page(chart);
        // The loaded page must be the bundled HTML file, and its show(...) call must carry the
        // department data.
        assertTrue(page, page.contains("/demo_web/aaa.html") && page.contains("javascript:show(") && page.contains("招商局"));
    }

    @Test
    public void secondVersionGeneralAppraisalSummary() {
        loginDemo();
        D_ZHKPHZActivity list = open(D_ZHKPHZActivity.class, menu("综合考评基础信息汇总2"));
        search(list, "2026年09月");
        assertTrue(waitUntil(() -> shows(list, "2026年09月")));
        D_ZHKPHZXQActivity detail = open(D_ZHKPHZXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("招商局")));
    }

    @Test
    public void aSearchThatMatchesNoMonthShowsTheEmptyView() {
        loginDemo();
        ZHKPHZActivity list = open(ZHKPHZActivity.class, menu("综合考评情况汇总"));
        // A search that matches no month swaps the views: the empty view becomes visible and the
        // refresh layout goes GONE.
        search(list, "1999年");
        assertTrue(waitUntil(() -> list.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void erasingTheSearchShowsEveryMonthAgain() {
        loginDemo();
        ZHKPHZActivity list = open(ZHKPHZActivity.class, menu("综合考评情况汇总"));
        search(list, "1999年");
        assertTrue(waitUntil(() -> list.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
        // The search helper idles 300 ms after setting the text. An empty search is expected to
        // bring back the full list, including the month that the earlier search hid.
        search(list, "");
        assertTrue(waitUntil(() -> shows(list, "2026年09月示范园区机关部门绩效评估和综合考评汇总表")));
    }

    @Test
    public void aLeftOutDepartmentLeavesNoGapInTheSerialNumbers() {
        loginDemo();
        // Renames one department in the departs table before the list opens. The renamed
        // department must not appear in the detail, and the remaining rows must still be numbered
        // without a gap.
        for (com.google.gson.JsonObject r : server.store().table("departs")) {
            if (r.get("departName").getAsString().equals("党政办公室")) r.addProperty("departName", "质量检测中心");
        }
        D_ZHKPHZActivity list = open(D_ZHKPHZActivity.class, menu("综合考评基础信息汇总2"));
        search(list, "2026年09月");
        assertTrue(waitUntil(() -> shows(list, "2026年09月")));
        D_ZHKPHZXQActivity detail = open(D_ZHKPHZXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("招商局")));
        String rows = table(detail, "listDatas");
        // table() writes each row's field values separated by spaces, one row per line. So "1 " at
        // the very start and "\n2 " later mean the first declared field holds 1 and then 2.
        assertTrue(rows, rows.startsWith("1 ") && rows.contains("\n2 ") && !rows.contains("检测"));
    }

    @Test
    public void attendanceSummaryShowsThePeopleOfTheApprovedDepartments() {
        loginDemo();
        RYKQHZActivity list = open(RYKQHZActivity.class, menu("日常考勤情况汇总"));
        search(list, "2026年09月");
        assertTrue(waitUntil(() -> shows(list, "2026年09月示例园区人员考勤汇总表")));
        assertTrue(shows(list, "已录入"));
        // Filtering on one month must hide the previous month's row.
        assertFalse(shows(list, "2026年08月"));
        Intent next = clickRow(list, list.getWindow().getDecorView(), 0);
        RYKQHZXQActivity detail = open(RYKQHZXQActivity.class, next);
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("王强")));
        String rows = table(detail, "listDatas");
        assertTrue(rows, rows.contains("李娜") && rows.contains("赵敏") && rows.contains("事假1天"));

        // This uses the same chart pattern as above, but the attendance chart loads a different
        // HTML page.
        RYKQHZXQActivity2 chart = open(RYKQHZXQActivity2.class, next.setClass(detail, RYKQHZXQActivity2.class));
        String page = page(chart);
        assertTrue(page, page.contains("/lianshui_web/bbb.html") && page.contains("javascript:show(") && page.contains("王强"));
    }

    @Test
    public void secondVersionAttendanceSummary() {
        loginDemo();
        D_RYKQHZActivity list = open(D_RYKQHZActivity.class, menu("日常考勤基础信息汇总2"));
        search(list, "2026年09月");
        assertTrue(waitUntil(() -> shows(list, "2026年09月")));
        D_RYKQHZXQActivity detail = open(D_RYKQHZXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("王强")));
    }

    @Test
    public void leadersAppraisalSummaryShowsEachLeadersScores() {
        loginDemo();
        // This list is not searched. The test expects the newest report at position 0, showing its
        // date and its department.
        DZLDKHHZActivity list = open(DZLDKHHZActivity.class, menu("大局考核结果汇总"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月党政领导综合考核表")));
        assertTrue(shows(list, "2026-12-05") && shows(list, "组织人事局"));
        DZLDKHHZXQActivity detail = open(DZLDKHHZXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("李娜")));
        assertTrue(table(detail, "listDatas").contains("招商成效明显"));

        D_DZLDKHHZActivity list2 = open(D_DZLDKHHZActivity.class, menu("大局考核结果汇总2"));
        // The second version accepts a partial month text. The report of the other month must be
        // filtered out.
        search(list2, "10月");
        assertTrue(waitUntil(() -> shows(list2, "2026年10月党政领导综合考核表")));
        assertFalse(shows(list2, "2026年11月党政领导综合考核表"));
        D_DZLDKHHZXQActivity detail2 = open(D_DZLDKHHZXQActivity.class, clickRow(list2, list2.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail2, "listDatas").contains("张伟")));
    }

    @Test
    public void workPlanSummaryListsTheApprovedPlansAndOpensOne() {
        loginDemo();
        MBGZJHHZActivity list = open(MBGZJHHZActivity.class, menu("目标工作计划质量情况汇总表"));
        search(list, "2026年09月");
        assertTrue(waitUntil(() -> shows(list, "2026年09月招商局目标工作计划")));
        // Only approved plans are expected, so another department's plan for the same month must
        // not be listed.
        assertFalse(shows(list, "2026年09月经发局目标工作计划"));
        MBGZJHHZXQActivity detail = open(MBGZJHHZXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> shows(detail, "招商局")));
    }
}
