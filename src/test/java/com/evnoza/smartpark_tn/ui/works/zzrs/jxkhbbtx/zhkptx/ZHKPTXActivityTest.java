/*
 * Drives the monthly general appraisal sheet through its screens. The fill form loads last month's
 * plan rows. The filler gives each row a completion status and a self score, plus one bonus reason
 * and weighted score. The sheet is then saved or submitted, and the tests check the state columns
 * in zhkp and zhkpitem. The department leader and the leader in charge review sheets, and both
 * need a chosen result and a reason to reject. The D_ screens repeat the flows against zhkp2 and
 * zhkp2item. Other tests cover typed scores surviving tab changes, taps on a list being filtered,
 * a failed detail load and a screen destroyed before its permission reply.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.D_ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.D_ZHKPBMLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.D_ZHKPBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.ZHKPBMLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.ZHKPBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.D_ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.D_ZHKPFGLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.D_ZHKPFGLDSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.ZHKPFGLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.ZHKPFGLDSHXQActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** General appraisal (综合考评): lina scores last month's plan rows, demo reviews as department leader and leader in charge. */
public class ZHKPTXActivityTest extends ZzrsTest {

    /** Types a self score into every row of the form, and the reason and weighted score below it. */
    static void score(View form, String reason) {
        // Types 已完成 and 28 into tx3 and tx4 of every row, then the reason into tv12 and 3 into
        // tv13. The assertions below show that the tv12 text is stored in each item's zpqz column.
        LinearLayout table = form.findViewById(R.id.ll_table);
        for (int i = 0; i < table.getChildCount(); i++) {
            ((EditText) table.getChildAt(i).findViewById(R.id.tx3)).setText("已完成");
            ((EditText) table.getChildAt(i).findViewById(R.id.tx4)).setText("28");
        }
        ((EditText) form.findViewById(R.id.tv12)).setText(reason);
        ((EditText) form.findViewById(R.id.tv13)).setText("3");
    }

    @Test
    public void scoresTypedOnTheFormStayWhenAnotherTabIsVisitedAndTheFormLoadsAgainAfterAFarTab() {
        enter("lina", "lina123");
        ZHKPTXActivity activity = menu(ZHKPTXActivity.class, "综合考评提醒");
        View form = tab(activity, 1, ZHKPFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // Scores are typed here, before leaving the tab, so the check after returning shows
        // whether they survived.
        score(form, "新增落户企业");
        tab(activity, 0, ZHKPFragment1.class);
        tab(activity, 1, ZHKPFragment2.class);
        // The long idle lets any reload run. A reload that rebuilt the rows would wipe the 28 and
        // fail the next assertion.
        idle(1500);
        assertEquals("28", ((EditText) ((LinearLayout) form.findViewById(R.id.ll_table)).getChildAt(0).findViewById(R.id.tx4)).getText().toString());

        // Tabs two pages apart: once the pager has scrolled there, the form's view is dropped and made again.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(3, false);
        idle(300);
        pager.setCurrentItem(1, false);
        // The earlier form reference now belongs to the dropped view, so the view is fetched again
        // and its rows must load anew.
        View again = tab(activity, 1, ZHKPFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(again.findViewById(R.id.ll_table), "招商引资项目洽谈")));
    }

    @Test
    public void version2SheetTappedWhileASearchEmptiesTheSubmitTabIsSubmittedAndTheListStays() {
        enter("lina", "lina123");
        D_ZHKPTXActivity activity = menu(D_ZHKPTXActivity.class, "综合考评提醒2");
        D_ZHKPFragment4 submit = tab(activity, 3, D_ZHKPFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "星河产业园2026-07综合考评表")));
        ((EditText) submit.getView().findViewById(R.id.et_input)).setText("无此表");
        D_ZHKPTXCKActivity draft = clickRow(submit, 0, D_ZHKPTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Hands the detail's result code and intent back to the parent activity, as Android would
        // when the detail finishes, so the submit tab reacts to it.
        shadowOf(activity).receiveResult(draft.getIntent(), shadowOf(draft).getResultCode(), shadowOf(draft).getResultIntent());
        idle(300);
        // Once the result arrives, the list still applies the search and shows its empty view
        // instead of the sheets.
        assertEquals(View.VISIBLE, submit.getView().findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void theFormStartsFromLastMonthsPlanChecksItsFieldsAndIsStoredOncePerMonth() {
        enter("lina", "lina123");
        ZHKPTXActivity activity = menu(ZHKPTXActivity.class, "综合考评提醒");
        View form = tab(activity, 1, ZHKPFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // The bonus reason is checked before any row scores, so its toast comes first.
        click(form.findViewById(R.id.tj));
        assertEquals("加分理由不能为空!", latestToast());
        ((EditText) form.findViewById(R.id.tv12)).setText("新增落户企业");
        ((EditText) form.findViewById(R.id.tv13)).setText("3");
        ((EditText) ((LinearLayout) form.findViewById(R.id.ll_table)).getChildAt(0).findViewById(R.id.tx4)).setText("");
        click(form.findViewById(R.id.tj));
        assertEquals("自评分不能为空!", latestToast());
        score(form, "新增落户企业");
        click(form.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        JsonObject sheet = record("zhkp", "bbdate", CommentUtils.getYMD_Q());
        // tjstate 1 marks a submitted sheet, and fzrstate -1 means it is waiting for the
        // department leader.
        assertEquals("1", sheet.get("tjstate").getAsString());
        assertEquals("-1", sheet.get("fzrstate").getAsString());
        // Two item rows are stored, one for each plan row the form loaded.
        assertEquals(2, count("zhkpitem", "glid", sheet.get("id").getAsString()));

        score(form, "再次提交");
        click(form.findViewById(R.id.tj));
        // A second submit for the same month is refused, and the count stays at one sheet.
        assertTrue(waitUntil(() -> "本月数据已存在!".equals(latestToast())));
        assertEquals(1, count("zhkp", "bbdate", CommentUtils.getYMD_Q()));
    }

    @Test
    public void theDepartmentLeaderSendsBackASheetWithAReasonAndTheFillerSeesIt() {
        enter("demo", "demo123");
        ZHKPBMLDSHActivity bm = menu(ZHKPBMLDSHActivity.class, "综合考评部门领导审核");
        ZHKPBMLDSHFragment2 waiting = tab(bm, 1, ZHKPBMLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), "星河产业园2026-10综合考评表")));
        ZHKPBMSHXQActivity detail = clickRow(waiting, 0, ZHKPBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // tv6 opens the department leader's result picker, and tv88 holds the reason for a
        // rejection.
        detail.findViewById(R.id.tv6).performClick();
        pick("不通过");
        click(detail.findViewById(R.id.tj));
        assertEquals("请输入不通过原因", latestToast());
        ((EditText) detail.findViewById(R.id.tv88)).setText("完成情况缺少数据");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // In this table fzrstate 0 means rejected, with the reason in fzrreason.
        assertEquals("0", record("zhkp", "id", 1).get("fzrstate").getAsString());
        assertEquals("完成情况缺少数据", record("zhkp", "id", 1).get("fzrreason").getAsString());

        enter("lina", "lina123");
        ZHKPFragment1 mine = tab(menu(ZHKPTXActivity.class, "综合考评提醒"), 0, ZHKPFragment1.class);
        // The filler's tab 0 must show the same sheet marked 未通过.
        assertTrue(waitUntil(() -> shows(mine.getView(), "星河产业园2026-10综合考评表") && shows(mine.getView(), "未通过")));
    }

    @Test
    public void theLeaderInChargePassesASheetTheDepartmentLeaderPassed() {
        enter("demo", "demo123");
        ZHKPFGLDSHActivity fg = menu(ZHKPFGLDSHActivity.class, "综合考评分管领导审核");
        ZHKPFGLDSHFragment2 waiting = tab(fg, 1, ZHKPFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), "星河产业园2026-09综合考评表")));
        ZHKPFGLDSHXQActivity detail = clickRow(waiting, 0, ZHKPFGLDSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        click(detail.findViewById(R.id.tj));
        // With no result chosen, the leader in charge is told to pick one.
        assertEquals("请选择分管领导审核结果", latestToast());
        detail.findViewById(R.id.tv9).performClick();
        pick("通过");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // fgldstate 1 means passed. This is a different code from the attendance tables, where 2
        // means passed.
        assertEquals("1", record("zhkp", "id", 2).get("fgldstate").getAsString());
    }

    @Test
    public void version2SheetIsFilledAndPassedTwiceInItsOwnTables() {
        enter("lina", "lina123");
        D_ZHKPTXActivity activity = menu(D_ZHKPTXActivity.class, "综合考评提醒2");
        View form = tab(activity, 1, D_ZHKPFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(form.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        score(form, "新增落户企业");
        click(form.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        JsonObject sheet = record("zhkp2", "bbdate", CommentUtils.getYMD_Q());
        // The D_ submit writes only to zhkp2.
        assertEquals(null, record("zhkp", "bbdate", CommentUtils.getYMD_Q()));

        enter("demo", "demo123");
        D_ZHKPBMLDSHFragment2 waiting = tab(menu(D_ZHKPBMLDSHActivity.class, "综合考评部门领导审核2"), 1, D_ZHKPBMLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), CommentUtils.getYMD_Q() + "综合考评表")));
        D_ZHKPBMSHXQActivity detail = clickRow(waiting, 0, D_ZHKPBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        detail.findViewById(R.id.tv6).performClick();
        pick("通过");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));

        D_ZHKPFGLDSHFragment2 fgWaiting = tab(menu(D_ZHKPFGLDSHActivity.class, "综合考评分管领导审核2"), 1, D_ZHKPFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(fgWaiting.getView(), CommentUtils.getYMD_Q() + "综合考评表")));
        D_ZHKPFGLDSHXQActivity fgDetail = clickRow(fgWaiting, 0, D_ZHKPFGLDSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(fgDetail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        fgDetail.findViewById(R.id.tv9).performClick();
        pick("通过");
        click(fgDetail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        JsonObject done = record("zhkp2", "id", sheet.get("id").getAsString());
        assertEquals("1", done.get("fzrstate").getAsString());
        // After both passes, fzrstate and fgldstate are both 1.
        assertEquals("1", done.get("fgldstate").getAsString());
    }

    @Test
    public void aSavedSheetIsDeletedOrSubmittedLaterAndASentBackOneIsCorrected() {
        enter("lina", "lina123");
        ZHKPTXActivity activity = menu(ZHKPTXActivity.class, "综合考评提醒");
        ZHKPFragment3 edit = tab(activity, 2, ZHKPFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "星河产业园2026-08综合考评表")));
        // Rows are found by month because the list's order is not relied on.
        click(rowView(edit, position(edit, "2026-08"), R.id.right));
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
        // This sheet was only saved, so deleting it asks for confirmation first.
        click(rowView(edit, position(edit, "2026-06"), R.id.right));
        waitUntil(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        assertEquals(null, record("zhkp", "id", 7));

        ZHKPTXXGActivity fix = clickRow(edit, position(edit, "2026-08"), R.id.center, ZHKPTXXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        score(fix.getWindow().getDecorView(), "补充完成情况");
        click(fix.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Resubmitting a sent-back sheet puts it back to waiting for the department leader.
        assertEquals("-1", record("zhkp", "id", 5).get("fzrstate").getAsString());
        assertEquals("补充完成情况", record("zhkpitem", "glid", 5).get("zpqz").getAsString());

        ZHKPFragment4 submit = tab(activity, 3, ZHKPFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "星河产业园2026-07综合考评表")));
        ZHKPTXCKActivity draft = clickRow(submit, 0, ZHKPTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Submitting the saved sheet from tab 3 sets tjstate to 1.
        assertEquals("1", record("zhkp", "id", 6).get("tjstate").getAsString());
    }

    @Test
    public void aSheetTappedWhileASearchReloadsTheSubmitTabOpens() {
        enter("lina", "lina123");
        ZHKPFragment4 submit = tab(menu(ZHKPTXActivity.class, "综合考评提醒"), 3, ZHKPFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "星河产业园2026-07综合考评表")));
        ((EditText) submit.getView().findViewById(R.id.et_input)).setText("无此表");
        ZHKPTXCKActivity draft = clickRow(submit, 0, ZHKPTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
    }

    @Test
    public void version2DepartmentLeaderSendsASheetBackWithAReason() {
        enter("demo", "demo123");
        D_ZHKPBMLDSHFragment2 waiting = tab(menu(D_ZHKPBMLDSHActivity.class, "综合考评部门领导审核2"), 1, D_ZHKPBMLDSHFragment2.class);
        // Only the month and title suffix are matched here.
        assertTrue(waitUntil(() -> shows(waiting.getView(), "2026-10综合考评表")));
        D_ZHKPBMSHXQActivity detail = clickRow(waiting, 0, D_ZHKPBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        detail.findViewById(R.id.tv6).performClick();
        pick("不通过");
        click(detail.findViewById(R.id.tj));
        assertEquals("请输入不通过原因", latestToast());
        ((EditText) detail.findViewById(R.id.tv88)).setText("自评分依据不足");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // The D_ screen uses the same codes: fzrstate 0 with the reason in fzrreason.
        assertEquals("0", record("zhkp2", "id", 1).get("fzrstate").getAsString());
        assertEquals("自评分依据不足", record("zhkp2", "id", 1).get("fzrreason").getAsString());
    }

    @Test
    public void version2SavedSheetIsDeletedOrSubmittedLaterAndASentBackOneIsCorrected() {
        enter("lina", "lina123");
        D_ZHKPTXActivity activity = menu(D_ZHKPTXActivity.class, "综合考评提醒2");
        D_ZHKPFragment3 edit = tab(activity, 2, D_ZHKPFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "星河产业园2026-08综合考评表")));
        click(rowView(edit, position(edit, "2026-08"), R.id.right));
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
        click(rowView(edit, position(edit, "2026-06"), R.id.right));
        waitUntil(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        assertEquals(null, record("zhkp2", "id", 7));

        D_ZHKPTXXGActivity fix = clickRow(edit, position(edit, "2026-08"), R.id.center, D_ZHKPTXXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        score(fix.getWindow().getDecorView(), "补充完成情况");
        click(fix.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("-1", record("zhkp2", "id", 5).get("fzrstate").getAsString());
        assertEquals("补充完成情况", record("zhkp2item", "glid", 5).get("zpqz").getAsString());

        D_ZHKPFragment4 submit = tab(activity, 3, D_ZHKPFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "星河产业园2026-07综合考评表")));
        D_ZHKPTXCKActivity draft = clickRow(submit, 0, D_ZHKPTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("1", record("zhkp2", "id", 6).get("tjstate").getAsString());
    }

    @Test
    public void aReviewDetailWhoseRowsFailToLoadSaysSo() throws Exception {
        enter("demo", "demo123");
        ZHKPBMLDSHFragment2 waiting = tab(menu(ZHKPBMLDSHActivity.class, "综合考评部门领导审核"), 1, ZHKPBMLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), "星河产业园2026-10综合考评表")));
        // The server is cut off after the list loads, so only the detail's row request fails and a
        // toast reports it.
        pointAtNoServer();
        clickRow(waiting, 0, ZHKPBMSHXQActivity.class);
        assertTrue(waitUntil(() -> "获取数据失败".equals(latestToast())));
    }

    @Test
    public void leavingTheLeaderInChargeReviewsBeforeTheDenialArrivesIsHarmless() {
        // This account is expected to be denied the leader-in-charge review.
        enter("wangqiang", "wq123456");
        // The stand-in answers once its store is free again: the person leaves before the permission reply.
        synchronized (server.store()) {
            // Builds the screen directly with the menuName extra that the menu would pass. setup
            // runs it up to resumed while the store lock is still held.
            ActivityController<ZHKPFGLDSHActivity> screen = Robolectric.buildActivity(ZHKPFGLDSHActivity.class, new Intent().putExtra("menuName", "综合考评分管领导审核")).setup();
            idle(300);
            // The screen is destroyed before the permission reply can arrive. The reply comes only
            // after the lock is released when this block ends.
            screen.pause().stop().destroy();
        }
        // The denial toast still shows, and the test passes only if the late reply does not crash
        // after the screen is gone.
        assertTrue(waitUntil(() -> "暂无权限".equals(latestToast())));
    }
}
