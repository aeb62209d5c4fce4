/*
 * Exercises the monthly work-plan module in both versions. An author fills rows in a form and
 * submits or saves it. A department leader and then a leader in charge review it from their
 * waiting tabs. The test checks stored state in the server store's workplan and workplanitem
 * tables, or workplan2 and workplan2item for the second version. Every test calls enter first: it
 * clears the stored department id and waits until the main screen writes it again, so later
 * screens see the logged-in account's department. Tabs are selected by index and fetched by
 * fragment class. clickRow drains intents started earlier and fails if the click starts another
 * activity. click resets recorded toasts, so a wait sees only the toast of that click.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.D_MBBMLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.D_MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.D_MBGZJHBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBBMLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBGZJHBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.D_MBFGLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.D_MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.D_MBGZJHFGLDSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.MBFGLDSHFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.MBGZJHFGLDSHXQActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Work plans (目标工作计划): lina fills in her department's monthly plan, demo reviews it as department leader and as leader in charge. */
public class MBGZJHTXActivityTest extends ZzrsTest {

    /** Adds one row to the form and types the task and its score. */
    static void addRow(View form, String task, String score) {
        // tv_add appends a row to ll_table. The last child is taken as the new row, so this helper
        // relies on rows being added at the end.
        form.findViewById(R.id.tv_add).performClick();
        LinearLayout table = form.findViewById(R.id.ll_table);
        View row = table.getChildAt(table.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.tx1)).setText(task);
        ((EditText) row.findViewById(R.id.tx2)).setText(score);
    }

    @Test
    public void aSubmittedPlanIsStoredForTheMonthAndASecondOneForThatMonthIsRefused() {
        enter("lina", "lina123");
        MBGZJHTXActivity activity = menu(MBGZJHTXActivity.class, "目标工作计划提醒");
        // Index 1 is the fill-in tab. tab() selects it, idles 300 ms, then returns the fragment of
        // that class from the fragment manager.
        MBFragment2 add = tab(activity, 1, MBFragment2.class);
        // The form shows the author's department once its data arrives, and that is awaited before
        // any typing.
        assertTrue(waitUntil(() -> shows(add.getView(), "招商局")));
        addRow(add.getView(), "新签约项目三个", "40");
        click(add.getView().findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The new plan is found by the current year-month from CommentUtils.getYM. After a submit,
        // ZT is expected to be 1 and FZRSH 0, and the department field EJBMID is expected to be 3.
        JsonObject plan = record("workplan", "BBRQ", CommentUtils.getYM());
        assertEquals("1", plan.get("ZT").getAsString());
        assertEquals("0", plan.get("FZRSH").getAsString());
        assertEquals("3", plan.get("EJBMID").getAsString());
        // An item points to its plan through GLID, which equals the plan's ID.
        assertEquals("新签约项目三个", record("workplanitem", "GLID", plan.get("ID").getAsString()).get("MBRW").getAsString());

        // Choosing another month through tv5 loads that month's existing rows into the form.
        // Saving with bc is then refused with the already-exists toast.
        add.getView().findViewById(R.id.tv5).performClick();
        pickMonth(2026, 11);
        assertTrue(waitUntil(() -> shows(add.getView().findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // The row count is taken before saving, so the assertion below proves the refused save
        // wrote nothing.
        int plans = server.store().rows("workplan").size();
        click(add.getView().findViewById(R.id.bc));
        assertTrue(waitUntil(() -> "该月份数据已经存在".equals(latestToast())));
        assertEquals(plans, server.store().rows("workplan").size());

        // A fresh instance of the module is opened. Its query tab, index 0, must list the new plan
        // under a title built from the year-month.
        MBFragment1 query = tab(menu(MBGZJHTXActivity.class, "目标工作计划提醒"), 0, MBFragment1.class);
        assertTrue(waitUntil(() -> shows(query.getView(), "天宁经济开发区" + CommentUtils.getYM() + "机关目标工作计划表")));
    }

    @Test
    public void aPersonWithoutTheFillInPermissionIsToldSo() {
        // This account lacks the fill-in permission: opening the fill-in tab gives the
        // no-permission toast, and ll_content stays GONE.
        enter("wangqiang", "wq123456");
        MBGZJHTXActivity activity = menu(MBGZJHTXActivity.class, "目标工作计划提醒");
        MBFragment2 add = tab(activity, 1, MBFragment2.class);
        assertTrue(waitUntil(() -> "暂无权限".equals(latestToast())));
        assertEquals(View.GONE, add.getView().findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void theDepartmentLeaderPassesAPlanAndItWaitsForTheLeaderInChargeWhoSendsItBack() {
        enter("demo", "demo123");
        MBGZJHBMLDSHActivity bm = menu(MBGZJHBMLDSHActivity.class, "目标工作计划部门领导审核");
        MBBMLDSHFragment2 waiting = tab(bm, 1, MBBMLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), "天宁经济开发区2026-11机关目标工作计划表")));
        MBGZJHBMSHXQActivity detail = clickRow(waiting, 0, MBGZJHBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // Submitting before a result is chosen gives a validation toast. The toast is checked
        // without waiting, so this check is expected to run synchronously on the click.
        click(detail.findViewById(R.id.tj));
        assertEquals("请选择负责人审核结果", latestToast());
        // tv6 opens the result chooser. pick clicks the row of the latest dialog whose text
        // matches exactly.
        detail.findViewById(R.id.tv6).performClick();
        pick("通过");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // After the pass, plan 1 is expected to have FZRSH 1, and FZSHR holds the reviewer's
        // display name.
        assertEquals("1", record("workplan", "ID", 1).get("FZRSH").getAsString());
        assertEquals("张伟", record("workplan", "ID", 1).get("FZSHR").getAsString());

        // Once the department leader has passed it, the same plan title must appear in the
        // leader-in-charge waiting tab.
        MBGZJHFGLDSHActivity fg = menu(MBGZJHFGLDSHActivity.class, "目标工作计划分管领导审核");
        MBFGLDSHFragment2 fgWaiting = tab(fg, 1, MBFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(fgWaiting.getView(), "天宁经济开发区2026-11机关目标工作计划表")));
        MBGZJHFGLDSHXQActivity fgDetail = clickRow(fgWaiting, 0, MBGZJHFGLDSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(fgDetail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // A rejection needs a reason. The first submit gives the reason-required toast, and the
        // reason is then typed into tv111 before submitting again.
        fgDetail.findViewById(R.id.tv9).performClick();
        pick("不通过");
        click(fgDetail.findViewById(R.id.tj));
        assertEquals("请输入不通过原因", latestToast());
        ((EditText) fgDetail.findViewById(R.id.tv111)).setText("目标分值偏低");
        click(fgDetail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // FGLDSH 2 marks the rejection, and FGLDSHYJ keeps the typed reason.
        assertEquals("2", record("workplan", "ID", 1).get("FGLDSH").getAsString());
        assertEquals("目标分值偏低", record("workplan", "ID", 1).get("FGLDSHYJ").getAsString());
    }

    @Test
    public void theLeaderInChargeWhoTurnsFromRejectToPassSendsNoReason() {
        enter("demo", "demo123");
        MBFGLDSHFragment2 fgWaiting = tab(menu(MBGZJHFGLDSHActivity.class, "目标工作计划分管领导审核"), 1, MBFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(fgWaiting.getView(), "天宁经济开发区2026-10机关目标工作计划表")));
        // position() finds the row that shows this month's title, so the order of the waiting list
        // does not matter.
        MBGZJHFGLDSHXQActivity fgDetail = clickRow(fgWaiting, position(fgWaiting, "天宁经济开发区2026-10机关目标工作计划表"), MBGZJHFGLDSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(fgDetail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // The reason typed while the choice was reject must be dropped once the choice turns to
        // pass. FGLDSH is expected to be 1 and FGLDSHYJ empty.
        fgDetail.findViewById(R.id.tv9).performClick();
        pick("不通过");
        ((EditText) fgDetail.findViewById(R.id.tv111)).setText("目标分值偏低");
        fgDetail.findViewById(R.id.tv9).performClick();
        pick("通过");
        click(fgDetail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        assertEquals("1", record("workplan", "ID", 2).get("FGLDSH").getAsString());
        assertEquals("", record("workplan", "ID", 2).get("FGLDSHYJ").getAsString());
    }

    @Test
    public void version2PlanIsFilledPassedAndPassedAgainInItsOwnTables() {
        enter("lina", "lina123");
        D_MBGZJHTXActivity activity = menu(D_MBGZJHTXActivity.class, "目标工作计划提醒2");
        D_MBFragment2 add = tab(activity, 1, D_MBFragment2.class);
        assertTrue(waitUntil(() -> shows(add.getView(), "招商局")));
        addRow(add.getView(), "园区企业走访", "30");
        click(add.getView().findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The second version writes only to workplan2; the first version's table must have no plan
        // for this month.
        JsonObject plan = record("workplan2", "BBRQ", CommentUtils.getYM());
        assertEquals("0", plan.get("FZRSH").getAsString());
        assertEquals(null, record("workplan", "BBRQ", CommentUtils.getYM()));

        // Calling enter again switches accounts within the same test. Because enter resets the id,
        // its wait sees the reviewer's department and not the author's leftover value.
        enter("demo", "demo123");
        D_MBGZJHBMLDSHActivity bm = menu(D_MBGZJHBMLDSHActivity.class, "目标工作计划部门领导审核2");
        D_MBBMLDSHFragment2 waiting = tab(bm, 1, D_MBBMLDSHFragment2.class);
        // Row 0 is clicked after this wait, so the plan just submitted is expected to come first
        // in the waiting list.
        assertTrue(waitUntil(() -> shows(waiting.getView(), CommentUtils.getYM() + "机关目标工作计划表")));
        D_MBGZJHBMSHXQActivity detail = clickRow(waiting, 0, D_MBGZJHBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "园区企业走访")));
        detail.findViewById(R.id.tv6).performClick();
        pick("通过");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));

        D_MBGZJHFGLDSHActivity fg = menu(D_MBGZJHFGLDSHActivity.class, "目标工作计划分管领导审核2");
        D_MBFGLDSHFragment2 fgWaiting = tab(fg, 1, D_MBFGLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(fgWaiting.getView(), CommentUtils.getYM() + "机关目标工作计划表")));
        D_MBGZJHFGLDSHXQActivity fgDetail = clickRow(fgWaiting, 0, D_MBGZJHFGLDSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(fgDetail.findViewById(R.id.ll_table), "园区企业走访")));
        fgDetail.findViewById(R.id.tv9).performClick();
        pick("通过");
        click(fgDetail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // The plan is looked up again by the ID read from the record stored at submit time.
        assertEquals("1", record("workplan2", "ID", plan.get("ID").getAsString()).get("FGLDSH").getAsString());
    }

    @Test
    public void aSavedPlanIsDeletedOrSubmittedLaterAndASentBackOneIsCorrected() {
        enter("lina", "lina123");
        MBGZJHTXActivity activity = menu(MBGZJHTXActivity.class, "目标工作计划提醒");
        MBFragment3 edit = tab(activity, 2, MBFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "天宁经济开发区2026-08机关目标工作计划表")));
        // R.id.right in a row is its delete action. A submitted plan is refused; a saved one asks
        // for confirmation, and the dialog's confirm button is awaited before it is clicked.
        click(rowView(edit, position(edit, "2026-06"), R.id.right));
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
        click(rowView(edit, position(edit, "2026-07"), R.id.right));
        waitUntil(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        // Deleting plan 7 must also remove its items, the rows with GLID 7.
        assertEquals(null, record("workplan", "ID", 7));
        assertEquals(null, record("workplanitem", "GLID", 7));

        // R.id.center opens the correction screen. After resubmitting, plan 5's FZRSH returns to 0
        // and FZRSHYJ is cleared, so the plan waits for review again with the corrected task text.
        MBGZJHTXXGActivity fix = clickRow(edit, position(edit, "2026-06"), R.id.center, MBGZJHTXXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        LinearLayout table = fix.findViewById(R.id.ll_table);
        ((EditText) table.getChildAt(0).findViewById(R.id.tx1)).setText("招商引资项目洽谈五家");
        click(fix.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("0", record("workplan", "ID", 5).get("FZRSH").getAsString());
        assertEquals("", record("workplan", "ID", 5).get("FZRSHYJ").getAsString());
        assertEquals("招商引资项目洽谈五家", record("workplanitem", "GLID", 5).get("MBRW").getAsString());

        // Tab index 3 lists saved drafts. Submitting one from its view screen must change plan 6's
        // ZT to 1.
        MBFragment4 submit = tab(activity, 3, MBFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "天宁经济开发区2026-08机关目标工作计划表")));
        MBGZJHTXCKActivity draft = clickRow(submit, 0, MBGZJHTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("1", record("workplan", "ID", 6).get("ZT").getAsString());
    }

    @Test
    public void version2DepartmentLeaderSendsAPlanBackWithAReason() {
        enter("demo", "demo123");
        D_MBBMLDSHFragment2 waiting = tab(menu(D_MBGZJHBMLDSHActivity.class, "目标工作计划部门领导审核2"), 1, D_MBBMLDSHFragment2.class);
        assertTrue(waitUntil(() -> shows(waiting.getView(), "2026-11机关目标工作计划表")));
        D_MBGZJHBMSHXQActivity detail = clickRow(waiting, 0, D_MBGZJHBMSHXQActivity.class);
        assertTrue(waitUntil(() -> shows(detail.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        detail.findViewById(R.id.tv6).performClick();
        pick("不通过");
        click(detail.findViewById(R.id.tj));
        assertEquals("请输入不通过原因", latestToast());
        ((EditText) detail.findViewById(R.id.tv88)).setText("缺少量化指标");
        click(detail.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "审核成功".equals(latestToast())));
        // FZRSH 2 records the rejection on workplan2 record 1, and FZRSHYJ keeps the reason.
        assertEquals("2", record("workplan2", "ID", 1).get("FZRSH").getAsString());
        assertEquals("缺少量化指标", record("workplan2", "ID", 1).get("FZRSHYJ").getAsString());
    }

    /**
     * This is the same flow as the first-version test, run against the workplan2 tables and with
     * the same record IDs 5, 6 and 7.
     */
    @Test
    public void version2SavedPlanIsDeletedOrSubmittedLaterAndASentBackOneIsCorrected() {
        enter("lina", "lina123");
        D_MBGZJHTXActivity activity = menu(D_MBGZJHTXActivity.class, "目标工作计划提醒2");
        D_MBFragment3 edit = tab(activity, 2, D_MBFragment3.class);
        assertTrue(waitUntil(() -> shows(edit.getView(), "天宁经济开发区2026-08机关目标工作计划表")));
        click(rowView(edit, position(edit, "2026-06"), R.id.right));
        assertTrue(waitUntil(() -> "已提交数据不能删除!".equals(latestToast())));
        click(rowView(edit, position(edit, "2026-07"), R.id.right));
        waitUntil(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        assertEquals(null, record("workplan2", "ID", 7));
        assertEquals(null, record("workplan2item", "GLID", 7));

        D_MBGZJHTXXGActivity fix = clickRow(edit, position(edit, "2026-06"), R.id.center, D_MBGZJHTXXGActivity.class);
        assertTrue(waitUntil(() -> shows(fix.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        LinearLayout table = fix.findViewById(R.id.ll_table);
        ((EditText) table.getChildAt(0).findViewById(R.id.tx1)).setText("招商引资项目洽谈五家");
        click(fix.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("0", record("workplan2", "ID", 5).get("FZRSH").getAsString());
        assertEquals("", record("workplan2", "ID", 5).get("FZRSHYJ").getAsString());
        assertEquals("招商引资项目洽谈五家", record("workplan2item", "GLID", 5).get("MBRW").getAsString());

        D_MBFragment4 submit = tab(activity, 3, D_MBFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "天宁经济开发区2026-08机关目标工作计划表")));
        D_MBGZJHTXCKActivity draft = clickRow(submit, 0, D_MBGZJHTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        click(draft.findViewById(R.id.tj));
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        assertEquals("1", record("workplan2", "ID", 6).get("ZT").getAsString());
    }

    @Test
    public void deletingARowRenumbersTheRestAndANewRowTakesTheNextNumber() {
        enter("lina", "lina123");
        MBFragment2 add = tab(menu(MBGZJHTXActivity.class, "目标工作计划提醒"), 1, MBFragment2.class);
        assertTrue(waitUntil(() -> shows(add.getView(), "招商局")));
        addRow(add.getView(), "新签约项目三个", "40");
        addRow(add.getView(), "重点企业走访", "30");
        LinearLayout table = add.getView().findViewById(R.id.ll_table);
        // Deletes the second-to-last row, then adds another. Each row's tv_xh must read its index
        // plus one. For example, in an empty form, two adds give 1 and 2; deleting the first
        // leaves one row that must read 1; the next add must read 2.
        table.getChildAt(table.getChildCount() - 2).findViewById(R.id.tv_del).performClick();
        addRow(add.getView(), "园区企业服务", "30");
        for (int i = 0; i < table.getChildCount(); i++) {
            assertEquals(String.valueOf(i + 1), ((TextView) table.getChildAt(i).findViewById(R.id.tv_xh)).getText().toString());
        }
    }

    @Test
    public void version2DraftDetailReloadsTheRowsOfAPickedMonth() {
        enter("lina", "lina123");
        D_MBFragment4 submit = tab(menu(D_MBGZJHTXActivity.class, "目标工作计划提醒2"), 3, D_MBFragment4.class);
        assertTrue(waitUntil(() -> shows(submit.getView(), "天宁经济开发区2026-08机关目标工作计划表")));
        D_MBGZJHTXCKActivity draft = clickRow(submit, 0, D_MBGZJHTXCKActivity.class);
        assertTrue(waitUntil(() -> shows(draft.findViewById(R.id.ll_table), "招商引资项目洽谈")));
        // Picking a month that has no plan empties ll_table. tv5 shows the month zero-padded, so
        // month 1 appears as 01.
        draft.findViewById(R.id.tv5).performClick();
        pickMonth(2026, 1);
        assertTrue(waitUntil(() -> ((LinearLayout) draft.findViewById(R.id.ll_table)).getChildCount() == 0));
        assertEquals("2026-01", ((TextView) draft.findViewById(R.id.tv5)).getText().toString());
    }
}
