/*
 * Drives the bonus payout screens against the test server from ZzrsTest. Each test logs in with
 * the demo account and opens a list activity from a menu entry. It waits for the list's rows to
 * show, then taps a row to open that payout's detail activity and checks the text of its listDatas
 * table. Two tests cover the two list/detail pairs of each bonus kind, including the search on the
 * second list. The third empties the server's detail table first to reach the empty view.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.D_DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.D_DZJJXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.D_JXJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.D_JXJJXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.JXJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.JXJJXQActivity;

import org.junit.Test;

/** Bonuses: the payout forms with their state, and each form's people and amounts. */
public class BonusesTest extends ZzrsTest {

    @Test
    public void leadersBonusListShowsThePayoutsAndEachLeadersAmount() {
        loginDemo();
        DZJJActivity list = open(DZJJActivity.class, menu("大局考核绩效奖发放汇总"));
        // The list fills after the screen opens, so the check polls with waitUntil instead of
        // asserting at once.
        assertTrue(waitUntil(() -> shows(list, "2026年11月党政领导考核奖金发放表") && shows(list, "2026年10月党政领导考核奖金发放表")));
        assertTrue(shows(list, "已发放") && shows(list, "未发放"));
        // Index 1 is the second shown row; its detail is the one expected to hold the amount
        // checked below.
        DZJJXQActivity detail = open(DZJJXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 1));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("2790")));
        // Read without waiting: once the amount has appeared, the rest of the same table is taken
        // to be there.
        assertTrue(table(detail, "listDatas").contains("考勤扣减"));

        D_DZJJActivity list2 = open(D_DZJJActivity.class, menu("大局考核绩效发放汇总2"));
        // Searching by month must narrow the second list to the matching payout.
        search(list2, "11月");
        assertTrue(waitUntil(() -> shows(list2, "2026年11月党政领导考核奖金发放表")));
        // Checked only after the matching title has appeared, so the other month is known to be
        // filtered out rather than not yet loaded.
        assertFalse(shows(list2, "2026年10月党政领导考核奖金发放表"));
        D_DZJJXQActivity detail2 = open(D_DZJJXQActivity.class, clickRow(list2, list2.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail2, "listDatas").contains("2880")));
    }

    @Test
    public void staffBonusListShowsEachDepartmentsPayoutAndItsPeople() {
        loginDemo();
        JXJJActivity list = open(JXJJActivity.class, menu("绩效考核绩效奖发放汇总"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月招商局绩效奖发放表")));
        assertTrue(shows(list, "未下发") && shows(list, "已下发"));
        JXJJXQActivity detail = open(JXJJXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 1));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("王强")));
        String rows = table(detail, "listDatas");
        // The table text is the failure message, so a failing run prints what the detail showed;
        // the absent name checks the detail holds only this payout's people.
        assertTrue(rows, rows.contains("1900") && rows.contains("1500") && !rows.contains("张伟"));

        D_JXJJActivity list2 = open(D_JXJJActivity.class, menu("绩效考核绩效发放汇总2"));
        // The search here is by a person's name, which must keep the payout that person appears in
        // and drop the others.
        search(list2, "李娜");
        assertTrue(waitUntil(() -> shows(list2, "2026年11月招商局绩效奖发放表")));
        assertFalse(shows(list2, "管委会领导绩效奖发放表"));
        D_JXJJXQActivity detail2 = open(D_JXJJXQActivity.class, clickRow(list2, list2.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> table(detail2, "listDatas").contains("王强")));
    }

    @Test
    public void aPayoutWithNoPeopleShowsTheEmptyView() {
        loginDemo();
        JXJJActivity list = open(JXJJActivity.class, menu("绩效考核绩效奖发放汇总"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月招商局绩效奖发放表")));
        // The detail rows are cleared only after the list has loaded, so the list still has a row
        // to tap while its detail comes back with no people.
        server.store().table("jxjjmx").clear();
        JXJJXQActivity detail = open(JXJJXQActivity.class, clickRow(list, list.getWindow().getDecorView(), 0));
        assertTrue(waitUntil(() -> detail.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
        // With no rows the table must be hidden, not just empty.
        assertEquals(View.GONE, detail.findViewById(R.id.table).getVisibility());
    }
}
