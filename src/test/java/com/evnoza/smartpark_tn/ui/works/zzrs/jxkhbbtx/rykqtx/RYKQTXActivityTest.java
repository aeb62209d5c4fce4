/*
 * Drives the monthly attendance sheet through its screens and then reads the server store to check
 * what was written. The filler account types days present and dedication points per person on the
 * fill tab, then saves or submits. The reviewer account checks sheets as office, department leader
 * and leader in charge, and each screen rejects bad input with a toast before anything is stored.
 * The D_ screens repeat these flows against the rykq2 and rykq2item tables, and one test shows
 * that rykq then holds no row for that month. Several tests use seeded sheets by fixed ID, so
 * their expected values depend on that seed data.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBGSSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBGSSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQFGLDSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBGSSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBGSSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQFGLDSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.D_RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.D_RYKQBMSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.RYKQBMSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.D_RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.D_RYKQFGLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.RYKQFGLDSHFragment2;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Attendance (日常考勤): lina fills in her department's month by person, demo reviews as office, department leader and leader in charge. */
public class RYKQTXActivityTest extends ZzrsTest {

    /** Types into every person's row: days present and the 爱岗敬业 points. */
    static void fill(View form, String days, String points) {
        // Walks every row child of the table and assumes each row has editable tx4 (days) and tx5
        // (points) views. A row missing either view throws on setText. If the rows have not loaded
        // yet, the table has no children and nothing is typed, which is why callers wait for a
        // name first.
        LinearLayout table = form.findViewById(R.id.ll_table);
        for (int i = 0; i < table.getChildCount(); i++) {
            ((EditText) table.getChildAt(i).findViewById(R.id.tx4)).setText(days);
            ((EditText) table.getChildAt(i).findViewById(R.id.tx5)).setText(points);
        }
    }

    /** Types a leader's score into every row of a review screen. */
    static void scoreAll(Activity review, String score) {
        // Writes the same score into tx7 of every row. The assertions below show that tx7 ends up
        // in XZPF on the department leader screen and in LDPF on the leader-in-charge screen.
        LinearLayout table = review.findViewById(R.id.ll_table);
        for (int i = 0; i < table.getChildCount(); i++) {
            ((EditText) table.getChildAt(i).findViewById(R.id.tx7)).setText(score);
        }
    }

    @Test
    public void theMonthIsFilledInByPersonChecksThePointsAndIsStoredOncePerMonth() {
        enter("lina", "lina123");
        RYKQTXActivity activity = menu(RYKQTXActivity.class, "日常考勤提醒");
        // Tab 1 is the fill form. Its view is taken once and reused, so it must stay attached for
        // the whole test.
        View form = tab(activity, 1, RYKQFragment2.class).getView();
        // Rows load asynchronously. Filling before a person's name shows would type into an empty
        // table.
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        fill(form, "21", "35");
        click(form.findViewById(R.id.tj));
        // 35 is above the 30-point cap. The toast is checked with a plain assertEquals rather than
        // waitUntil, which shows the check runs on the click, before any request is sent.
        assertEquals("爱岗敬业加分不能超过30分!", latestToast());
        fill(form, "21", "10");
        click(form.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The sheet is keyed by REPORTDATE, which uses the same getYMD_Q month string the form
        // reports under.
        JsonObject sheet = record("rykq", "REPORTDATE", CommentUtils.getYMD_Q());
        // ZT 2 marks a submitted sheet. A sheet that is only saved has ZT 1, as the
        // all-rows-deleted test below shows.
        assertEquals("2", sheet.get("ZT").getAsString());
        // BGSSH starts at 0, meaning the office has not reviewed it yet. The tests below show an
        // office pass sets it to 2 and a rejection sets it to 1.
        assertEquals("0", sheet.get("BGSSH").getAsString());
        JsonObject person = record("rykqitem", "ZBID", sheet.get("ID").getAsString());
        // The new item row's ID follows on from the item rows already in the seeded store.
        assertEquals("2", person.get("ID").getAsString());
        assertEquals("21", person.get("CQTS").getAsString());

        // Waits for the table to reload after the submit before trying to save the same month
        // again.
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        click(form.findViewById(R.id.bc));
        // Saving with bc is refused for a month that already has a sheet, whether that sheet was
        // saved or submitted. The count below proves that no duplicate row was added.
        assertTrue(waitUntil(() -> "该月份数据已经存在".equals(latestToast())));
        assertEquals(1, count("rykq", "REPORTDATE", CommentUtils.getYMD_Q()));
    }

    @Test
    public void aLoneDotAsPointsIsToldAndNoSheetIsStored() {
        enter("lina", "lina123");
        View form = tab(menu(RYKQTXActivity.class, "日常考勤提醒"), 1, RYKQFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        // A lone dot is not empty, but it does not parse as a number. The form reports the points
        // as missing and sends nothing.
        fill(form, "21", ".");
        click(form.findViewById(R.id.tj));
        assertEquals("请输入爱岗敬业加分", latestToast());
        // record gives null when no row matches, so no sheet exists for the month.
        assertEquals(null, record("rykq", "REPORTDATE", CommentUtils.getYMD_Q()));
    }

    @Test
    public void theOfficeAndThenTheDepartmentLeaderPassASheetWithTheLeadersScores() {
        enter("demo", "demo123");
        RYKQBGSSHFragment2 office = tab(menu(RYKQBGSSHActivity.class, "日常考勤办公室审核"), 1, RYKQBGSSHFragment2.class);
        assertTrue(waitUntil(() -> shows(office.getView(), "星河园区2026-10机关目标工作考勤表")));
        // clickRow taps row 0 of the pending list and returns the detail activity that it opened.
        RYKQBGSSHXQActivity check = clickRow(office, 0, RYKQBGSSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(check.findViewById(R.id.ll_table), "李娜")));
        click(check.findViewById(R.id.tj));
        // Submitting without a chosen result is refused on the spot.
        assertEquals("请选择审核结果", latestToast());
        // tv12 opens the office's result picker, and pick then selects the option by its text.
        check.findViewById(R.id.tv12).performClick();
        pick("通过");
        click(check.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        assertEquals("2", record("rykq", "ID", 1).get("BGSSH").getAsString());

        // The same session goes on to the department leader's review. Sheet 1 now carries the
        // office's pass, which shows as 已通过 in tv12.
        RYKQBMSHFragment2 leader = tab(menu(RYKQBMSHActivity.class, "日常考勤部门领导审核"), 1, RYKQBMSHFragment2.class);
        assertTrue(waitUntil(() -> shows(leader.getView(), "星河园区2026-10机关目标工作考勤表")));
        RYKQBMSHXQActivity review = clickRow(leader, 0, RYKQBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(review.findViewById(R.id.ll_table), "李娜")));
        assertEquals("已通过", ((TextView) review.findViewById(R.id.tv12)).getText().toString());
        // On this screen the department leader's own result picker is tv6.
        review.findViewById(R.id.tv6).performClick();
        pick("通过");
        scoreAll(review, "120");
        click(review.findViewById(R.id.tj));
        // 120 is over the 100-point leader cap, so nothing is sent.
        assertEquals("领导评分不能超过100分!", latestToast());
        scoreAll(review, "96");
        click(review.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // FZRSH follows the same codes as BGSSH, with 2 meaning passed.
        assertEquals("2", record("rykq", "ID", 1).get("FZRSH").getAsString());
        assertEquals("96", record("rykqitem", "ZBID", 1).get("XZPF").getAsString());
    }

    @Test
    public void theOfficeLeavesASheetWhoseRowsFailedToLoadByTheBackArrow() throws Exception {
        enter("demo", "demo123");
        RYKQBGSSHFragment2 office = tab(menu(RYKQBGSSHActivity.class, "日常考勤办公室审核"), 1, RYKQBGSSHFragment2.class);
        assertTrue(waitUntil(() -> shows(office.getView(), "星河园区2026-10机关目标工作考勤表")));
        // The server is cut off only after the list has loaded, so only the detail screen's row
        // request fails.
        pointAtNoServer();
        RYKQBGSSHXQActivity check = clickRow(office, 0, RYKQBGSSHXQActivity.class);
        click(check.findViewById(R.id.rl_back));
        // The back arrow must still finish the detail even though its rows never arrived.
        assertTrue(check.isFinishing());
    }

    @Test
    public void theDepartmentLeaderWhoTypesALoneDotAsAScoreIsToldAndStaysOnTheSheet() {
        enter("demo", "demo123");
        RYKQBMSHFragment2 leader = tab(menu(RYKQBMSHActivity.class, "日常考勤部门领导审核"), 1, RYKQBMSHFragment2.class);
        assertTrue(waitUntil(() -> shows(leader.getView(), "星河园区2026-09机关目标工作考勤表")));
        // The pending list holds more than one sheet here. position finds the row by its title
        // instead of assuming index 0.
        RYKQBMSHXQActivity review = clickRow(leader, position(leader, "星河园区2026-09机关目标工作考勤表"), RYKQBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(review.findViewById(R.id.ll_table), "李娜")));
        review.findViewById(R.id.tv6).performClick();
        pick("通过");
        scoreAll(review, ".");
        click(review.findViewById(R.id.tj));
        assertEquals("领导评分不能为空!", latestToast());
        // The refused score leaves sheet 2 unreviewed by the department leader.
        assertEquals("0", record("rykq", "ID", 2).get("FZRSH").getAsString());
    }

    @Test
    public void theLeaderInChargeSendsASheetBackWithAReason() {
        enter("demo", "demo123");
        RYKQFGLDSHFragment2 waiting = tab(menu(RYKQFGLDSHActivity.class, "日常考勤分管领导审核"), 1, RYKQFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), "星河园区2026-10机关目标工作考勤表")));
        RYKQFGLDSHXQActivity review = clickRow(waiting, 0, RYKQFGLDSHXQActivity.class);
        // This seeded sheet lists a different person, so the wait is on that name.
        assertTrue(waitUntil(() -> shows(review.findViewById(R.id.ll_table), "赵敏")));
        // The leader in charge picks the result through tv9.
        review.findViewById(R.id.tv9).performClick();
        pick("不通过");
        scoreAll(review, "90");
        click(review.findViewById(R.id.tj));
        // A rejection needs a reason. The reason box is tv111, and it is checked only after a
        // result and scores are given.
        assertEquals("请输入不通过原因", latestToast());
        ((EditText) review.findViewById(R.id.tv111)).setText("出勤天数与打卡记录不符");
        click(review.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // FGLDSH 1 records a rejection. The reason goes to FGLDYY and the per-row scores go to
        // LDPF.
        assertEquals("1", record("rykq", "ID", 3).get("FGLDSH").getAsString());
        assertEquals("出勤天数与打卡记录不符", record("rykq", "ID", 3).get("FGLDYY").getAsString());
        assertEquals("90", record("rykqitem", "ZBID", 3).get("LDPF").getAsString());
    }

    @Test
    public void version2SheetIsFilledAndPassedByAllThreeReviewersInItsOwnTables() {
        enter("lina", "lina123");
        View form = tab(menu(D_RYKQTXActivity.class, "日常考勤提醒2"), 1, D_RYKQFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        fill(form, "20", "5");
        click(form.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        String id = record("rykq2", "REPORTDATE", CommentUtils.getYMD_Q()).get("ID").getAsString();
        // A D_ submission writes only to rykq2. rykq must hold nothing for the month.
        assertEquals(null, record("rykq", "REPORTDATE", CommentUtils.getYMD_Q()));

        // Logs in as the reviewer within the same test to review the sheet just submitted.
        enter("demo", "demo123");
        // The title is built from the current report month, so it matches whichever month the run
        // falls in.
        String title = CommentUtils.getYMD_Q() + "机关目标工作考勤表";
        D_RYKQBGSSHFragment2 office = tab(menu(D_RYKQBGSSHActivity.class, "日常考勤办公室审核2"), 1, D_RYKQBGSSHFragment2.class);
        assertTrue(waitUntil(() -> shows(office.getView(), title)));
        // Row 0 is assumed to be the new sheet. The same assumption holds for each reviewer list
        // below.
        D_RYKQBGSSHXQActivity check = clickRow(office, 0, D_RYKQBGSSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(check.findViewById(R.id.ll_table), "李娜")));
        check.findViewById(R.id.tv12).performClick();
        pick("通过");
        click(check.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));

        D_RYKQBMSHFragment2 leader = tab(menu(D_RYKQBMSHActivity.class, "日常考勤部门领导审核2"), 1, D_RYKQBMSHFragment2.class);
        assertTrue(waitUntil(() -> shows(leader.getView(), title)));
        D_RYKQBMSHXQActivity review = clickRow(leader, 0, D_RYKQBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(review.findViewById(R.id.ll_table), "李娜")));
        review.findViewById(R.id.tv6).performClick();
        pick("通过");
        scoreAll(review, "95");
        click(review.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));

        D_RYKQFGLDSHFragment2 charge = tab(menu(D_RYKQFGLDSHActivity.class, "日常考勤分管领导审核2"), 1, D_RYKQFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(charge.getView(), title)));
        D_RYKQFGLDSHXQActivity last = clickRow(charge, 0, D_RYKQFGLDSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(last.findViewById(R.id.ll_table), "李娜")));
        last.findViewById(R.id.tv9).performClick();
        pick("通过");
        scoreAll(last, "94");
        click(last.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        JsonObject done = record("rykq2", "ID", id);
        assertEquals("2", done.get("FGLDSH").getAsString());
        // The leader-in-charge score lands in the rykq2item row that belongs to the new sheet's
        // ID.
        assertEquals("94", record("rykq2item", "ZBID", id).get("LDPF").getAsString());
    }

    @Test
    public void version2SheetWhoseOfficeConfigCannotBeReadIsLeftForTheOffice() {
        // The store is edited under its own lock so the server cannot read the config rows while
        // they change. Setting bgs to a truncated JSON array makes the office reviewer list
        // unparseable.
        synchronized (server.store()) {
            for (JsonObject config : server.store().table("jxkh2config")) {
                // Only config rows with both of these values set to 1 are changed.
                if (config.get("bdType").getAsInt() == 1 && config.get("pType").getAsInt() == 1) {
                    // the reviewer list cut off where its column ends
                    config.addProperty("bgs", "[{\"id\": 1, \"name\": \"张");
                }
            }
        }
        enter("lina", "lina123");
        View form = tab(menu(D_RYKQTXActivity.class, "日常考勤提醒2"), 1, D_RYKQFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        fill(form, "20", "5");
        click(form.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The submit still succeeds with the config unreadable, and BGSSH stays 0, so the sheet
        // waits for the office.
        assertEquals("0", record("rykq2", "REPORTDATE", CommentUtils.getYMD_Q()).get("BGSSH").getAsString());
    }

    @Test
    public void aSheetTheOfficeSentBackIsCorrectedAndASavedOneIsSubmittedLater() {
        enter("lina", "lina123");
        RYKQTXActivity activity = menu(RYKQTXActivity.class, "日常考勤提醒");
        // Tab 2 lists sheets that can be edited, and this seeded one was sent back.
        RYKQFragment3 edit = tab(activity, 2, RYKQFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "星河园区2026-08机关目标工作考勤表")));
        // The row's right-hand button deletes the sheet, and a submitted sheet is refused.
        click(rowView(edit, 0, R.id.right));
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
        // Tapping the row's center view opens it for editing instead of deleting it.
        RYKQXGActivity fix = clickRow(edit, 0, R.id.center, RYKQXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "李娜")));
        // fill takes a View, so the activity's decor view is passed to reach its table.
        fill(fix.getWindow().getDecorView(), "19", "8");
        click(fix.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("0", record("rykq", "ID", 5).get("BGSSH").getAsString());
        // Resubmitting resets the office review to pending and clears the earlier rejection reason
        // in BGSYY.
        assertEquals("", record("rykq", "ID", 5).get("BGSYY").getAsString());
        assertEquals("19", record("rykqitem", "ZBID", 5).get("CQTS").getAsString());

        // Tab 3 lists saved sheets. Opening one and tapping tj submits it, which moves ZT to 2.
        RYKQFragment4 submit = tab(activity, 3, RYKQFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "星河园区2026-07机关目标工作考勤表")));
        RYKQCKActivity draft = clickRow(submit, 0, RYKQCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "李娜")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("2", record("rykq", "ID", 7).get("ZT").getAsString());
    }

    @Test
    public void aSavedSheetIsListedForEditingAndDeletedThere() {
        enter("lina", "lina123");
        View form = tab(menu(RYKQTXActivity.class, "日常考勤提醒"), 1, RYKQFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        fill(form, "21", "10");
        // bc only saves, so the sheet stays deletable from the edit list.
        click(form.findViewById(R.id.bc));
        assertTrue(waitUntil(() -> "保存成功".equals(latestToast())));

        // The menu is opened again so the edit list loads fresh and includes the sheet just saved.
        RYKQFragment3 edit = tab(menu(RYKQTXActivity.class, "日常考勤提醒"), 2, RYKQFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), CommentUtils.getYMD_Q() + "机关目标工作考勤表")));
        click(rowView(edit, position(edit, CommentUtils.getYMD_Q()), R.id.right));
        // This waits for the confirm dialog without asserting, then pick confirms the delete.
        waitUntil(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        assertEquals(null, record("rykq", "REPORTDATE", CommentUtils.getYMD_Q()));
        click(rowView(edit, position(edit, "2026-08"), R.id.right));
        // The submitted sheet from the seed data still cannot be deleted.
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
    }

    @Test
    public void aSheetSavedWithAnEmptyFieldShowsItAsADashAndSavesAgainFromTheEdit() {
        enter("lina", "lina123");
        View form = tab(menu(RYKQTXActivity.class, "日常考勤提醒"), 1, RYKQFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "李娜")));
        // Saving does not require the points that submitting does.
        fill(form, "18", "");
        click(form.findViewById(R.id.bc));
        assertTrue(waitUntil(() -> "保存成功".equals(latestToast())));

        RYKQFragment3 edit = tab(menu(RYKQTXActivity.class, "日常考勤提醒"), 2, RYKQFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), CommentUtils.getYMD_Q() + "机关目标工作考勤表")));
        RYKQXGActivity fix = clickRow(edit, position(edit, CommentUtils.getYMD_Q()), R.id.center, RYKQXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "李娜")));
        // The empty points field comes back as "-" in the edit screen. Saving again with that dash
        // still succeeds.
        assertEquals("-", ((EditText) fix.findViewById(R.id.tx5)).getText().toString());
        ((EditText) fix.findViewById(R.id.tx4)).setText("19");
        click(fix.findViewById(R.id.bc));
        assertTrue(waitUntil(() -> "保存成功".equals(latestToast())));
        String id = record("rykq", "REPORTDATE", CommentUtils.getYMD_Q()).get("ID").getAsString();
        assertEquals("19", record("rykqitem", "ZBID", id).get("CQTS").getAsString());
    }

    @Test
    public void version2SheetWhoseRowsAreAllDeletedIsSavedWithoutACrash() {
        enter("lina", "lina123");
        D_RYKQFragment3 edit = tab(menu(D_RYKQTXActivity.class, "日常考勤提醒2"), 2, D_RYKQFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "星河园区2026-08机关目标工作考勤表")));
        D_RYKQXGActivity fix = clickRow(edit, 0, R.id.center, D_RYKQXGActivity.class);
        LinearLayout table = fix.findViewById(R.id.ll_table);
        assertTrue(waitUntil(() -> shows(table, "李娜")));
        // Each tv_del click must remove a row, or this loop never ends.
        while (table.getChildCount() > 0) {
            click(table.getChildAt(0).findViewById(R.id.tv_del));
        }
        click(fix.findViewById(R.id.bc));
        assertTrue(waitUntil(() -> "保存成功".equals(latestToast())));
        // Saving with zero rows still stores the sheet as saved, with ZT 1.
        assertEquals("1", record("rykq2", "ID", 5).get("ZT").getAsString());
    }

    @Test
    public void version2OfficeSendsASheetBackWithAReason() {
        enter("demo", "demo123");
        D_RYKQBGSSHFragment2 office = tab(menu(D_RYKQBGSSHActivity.class, "日常考勤办公室审核2"), 1, D_RYKQBGSSHFragment2.class);
        // Only the month and title suffix are given to shows here.
        assertTrue(waitUntil(() -> shows(office.getView(), "2026-10机关目标工作考勤表")));
        D_RYKQBGSSHXQActivity check = clickRow(office, 0, D_RYKQBGSSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(check.findViewById(R.id.ll_table), "李娜")));
        check.findViewById(R.id.tv12).performClick();
        pick("不通过");
        click(check.findViewById(R.id.tj));
        assertEquals("请输入不通过原因", latestToast());
        ((EditText) check.findViewById(R.id.tv144)).setText("缺少请假记录");
        click(check.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // BGSSH 1 marks the office rejection, with the reason stored in BGSYY.
        assertEquals("1", record("rykq2", "ID", 1).get("BGSSH").getAsString());
        assertEquals("缺少请假记录", record("rykq2", "ID", 1).get("BGSYY").getAsString());
    }

    @Test
    public void version2SheetTheOfficeSentBackIsCorrectedAndASavedOneIsSubmittedLater() {
        enter("lina", "lina123");
        D_RYKQTXActivity activity = menu(D_RYKQTXActivity.class, "日常考勤提醒2");
        D_RYKQFragment3 edit = tab(activity, 2, D_RYKQFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "星河园区2026-08机关目标工作考勤表")));
        click(rowView(edit, 0, R.id.right));
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
        D_RYKQXGActivity fix = clickRow(edit, 0, R.id.center, D_RYKQXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "李娜")));
        fill(fix.getWindow().getDecorView(), "19", "8");
        click(fix.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Same checks as the first-series correction test, but read from rykq2 and rykq2item.
        assertEquals("0", record("rykq2", "ID", 5).get("BGSSH").getAsString());
        assertEquals("", record("rykq2", "ID", 5).get("BGSYY").getAsString());
        assertEquals("19", record("rykq2item", "ZBID", 5).get("CQTS").getAsString());

        D_RYKQFragment4 submit = tab(activity, 3, D_RYKQFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "星河园区2026-07机关目标工作考勤表")));
        D_RYKQCKActivity draft = clickRow(submit, 0, D_RYKQCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "李娜")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("2", record("rykq2", "ID", 7).get("ZT").getAsString());
    }
}
