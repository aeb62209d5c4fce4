/*
 * Checks the report-progress screens and the yearly and department statistics screens against
 * records held in the test server's store. Each test logs in with the demo account, opens a screen
 * by its menu label, answers any month picker with pickMonth, and reads rows and totals through
 * waitUntil, since they appear only after the screen's request returns. Two tests first edit a
 * store record so that the request sees the change.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.BBJDActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.BBJDActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.D_BBJDActivity;

import org.junit.Test;

/** Report progress (who has filled and had approved which form) and the yearly and department statistics. */
public class StatisticsTest extends ZzrsTest {

    @Test
    public void reportProgressShowsEachDepartmentsFormsByStageForTheChosenMonth() {
        loginDemo();
        BBJDActivity progress = open(BBJDActivity.class, menu("表报进度跟踪"));
        // ll_time opens the month picker; the chosen month must come back in et_input as year,
        // hyphen and two-digit month.
        progress.findViewById(R.id.ll_time).performClick();
        pickMonth(2026, 11);
        assertEquals("2026-11", ((TextView) progress.findViewById(R.id.et_input)).getText().toString());
        // The form name is awaited first because rows load after the month is set; only then is
        // the table read once for the department checks.
        assertTrue(waitUntil(() -> table(progress, "listDatas").contains("目标工作计划")));
        String rows = table(progress, "listDatas");
        // rows is the failure message, so a miss prints what the table held.
        assertTrue(rows, rows.contains("招商局") && rows.contains("财政局") && rows.contains("党政办公室") && rows.contains("管委会领导"));
        assertEquals(View.GONE, progress.findViewById(R.id.ll_nodata).getVisibility());

        D_BBJDActivity progress2 = open(D_BBJDActivity.class, menu("表报进度跟踪2"));
        progress2.findViewById(R.id.ll_time).performClick();
        pickMonth(2026, 11);
        assertTrue(waitUntil(() -> table(progress2, "listDatas").contains("综合考评")));

        // No month is picked here, so this screen must list rows without any month input.
        BBJDActivity2 fixed = open(BBJDActivity2.class, menu("表报进度跟踪"));
        assertTrue(waitUntil(() -> table(fixed, "listDatas").contains("日常考勤")));
    }

    @Test
    public void aMonthWithNoReportsShowsTheEmptyView() {
        loginDemo();
        BBJDActivity progress = open(BBJDActivity.class, menu("表报进度跟踪"));
        progress.findViewById(R.id.ll_time).performClick();
        pickMonth(2022, 3);
        // For a month with no reports the no-data view shows and the table is hidden.
        assertTrue(waitUntil(() -> progress.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, progress.findViewById(R.id.table).getVisibility());
    }

    @Test
    public void leadersYearlyStatisticsSumEachLeadersBonusOverTheChosenMonths() {
        loginDemo();
        JXKHNDTJXQActivity stats = open(JXKHNDTJXQActivity.class, menu("大局考核年度统计"));
        // Before any range is chosen, the total covers the screen's default months: 11340.
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额11340")));
        // tv1 and tv2 each open a picker, for the start and end of the range, both set to one
        // month here; tv3 runs the query.
        stats.findViewById(R.id.tv1).performClick();
        pickMonth(2026, 11);
        stats.findViewById(R.id.tv2).performClick();
        pickMonth(2026, 11);
        stats.findViewById(R.id.tv3).performClick();
        // Narrowed to that month, the total falls to 5730, with one leader's row holding 2880.
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额5730")));
        assertTrue(table(stats, "tableBeansList").contains("2880"));
    }

    @Test
    public void staffYearlyStatisticsFilterByPostAndStaffing() {
        loginDemo();
        JXKHNDTJXQActivity2 stats = open(JXKHNDTJXQActivity2.class, menu("绩效考核年度统计"));
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额7200")));
        // checkbox2 is ticked and tv3 reruns the query; the total falls from 7200 to 1500, one
        // person stays and another drops out.
        stats.findViewById(R.id.checkbox2).performClick();
        stats.findViewById(R.id.tv3).performClick();
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额1500")));
        assertTrue(table(stats, "tableBeansList").contains("王强"));
        assertFalse(table(stats, "tableBeansList").contains("李娜"));
    }

    @Test
    public void departmentStatisticsListThePeopleOfTheChosenMonths() {
        loginDemo();
        JXKHBMTJXQActivity stats = open(JXKHBMTJXQActivity.class, menu("绩效考核部门统计总分"));
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额7200")));
        // A one-month range cuts the department total from 7200 to 1800.
        stats.findViewById(R.id.tv1).performClick();
        pickMonth(2026, 10);
        stats.findViewById(R.id.tv2).performClick();
        pickMonth(2026, 10);
        stats.findViewById(R.id.tv3).performClick();
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额1800")));
    }

    @Test
    public void aReportEveryoneHasFilledInShowsItsProgressRow() {
        loginDemo();
        // The store is edited after login but before the screen opens, so its first request sees
        // the change: every entry in record 11's listtxr gets sfbl set to "1".
        for (com.google.gson.JsonObject r : server.store().table("bbjd")) {
            if (r.get("id").getAsInt() == 11) {
                for (com.google.gson.JsonElement t : r.getAsJsonArray("listtxr")) t.getAsJsonObject().addProperty("sfbl", "1");
            }
        }
        BBJDActivity2 fixed = open(BBJDActivity2.class, menu("表报进度跟踪"));
        // With all those entries marked, a row naming two departments joined by a comma must
        // appear.
        assertTrue(waitUntil(() -> table(fixed, "listDatas").contains("招商局,招商一科")));
    }

    @Test
    public void aDecimalAmountIsAddedToTheDepartmentTotal() {
        loginDemo();
        for (com.google.gson.JsonObject r : server.store().table("jxjjmx")) {
            if (r.get("ID").getAsInt() == 3) r.addProperty("JE", "1500.5");
        }
        JXKHBMTJXQActivity stats = open(JXKHBMTJXQActivity.class, menu("绩效考核部门统计总分"));
        // Row 3's JE became 1500.5 above; the total must rise by exactly the fraction, from 7200
        // to 7200.5, so reading amounts as whole numbers would fail here.
        assertTrue(waitUntil(() -> ((TextView) stats.findViewById(R.id.tv4)).getText().toString().equals("合计金额7200.5")));
        assertTrue(table(stats, "tableBeansList").contains("1500.5"));
    }
}
