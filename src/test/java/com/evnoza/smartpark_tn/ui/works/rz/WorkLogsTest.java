/*
 * Exercises the work-log books. Each list opens from a menu intent under the login made before
 * every test and waits for its rows. It then opens a detail from the first row or adds an entry
 * through its Input form. Adding uses three helpers in order: add opens the form and remembers its
 * request intent, refused reads the form's validation toast, and save submits, passes the form's
 * result back to the list and lets the list reload. Checks read both the screens' texts and the
 * server store's rows.
 */
package com.evnoza.smartpark_tn.ui.works.rz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.rz.bghjb.BGHJBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.bghjb.BGHJBXQActivity;
import com.evnoza.smartpark_tn.ui.works.rz.bghjb.InputBGHJBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.dzbhz.DZBHZActivity;
import com.evnoza.smartpark_tn.ui.works.rz.dzbhz.DZBHZXQActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gwhzb.GWHZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzzb.GZZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzzb.GZZBXQActivity;
import com.evnoza.smartpark_tn.ui.works.rz.jbsp.JBSPActivity;
import com.evnoza.smartpark_tn.ui.works.rz.jbsq.InputJBSQActivity;
import com.evnoza.smartpark_tn.ui.works.rz.jbsq.JBSQActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gwhzb.GWHZBXQActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gwhzb.InputGWHZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.GZRBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.InputGZRBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.ldjb.InputLDJBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.ldjb.LDJBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.zygzb.InputZYGZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.zygzb.ZYGZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.zygzb.ZYGZBXQActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Work logs: each book's list, its detail, and its Input form, against the stand-in. */
public class WorkLogsTest extends StandInTest {

    /**
     * Runs before each test so every screen opens under the same account, and it fails early if
     * login returns nothing.
     */
    @Before
    public void logIn() {
        assertNotNull(login("demo", "demo123"));
    }

    /**
     * Builds the start intent each list expects, with the book's title in the menuName extra.
     */
    private static Intent menu(Class<? extends Activity> type, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("menuName", name);
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks OK on a form whose check refuses it; ShowUtil shows one toast in 3 s, so the last one is let pass. */
    private static String refused(Activity form) {
        idle(3000);
        form.findViewById(R.id.tv_ok).performClick();
        return latestToast();
    }

    /** Opens the list's Input form from its 添加 button. */
    private static <T extends Activity> T add(Activity list, Class<T> type) {
        // rl_search acts as the add button, and the activity its click starts is recorded by the
        // shadow as the next started one.
        list.findViewById(R.id.rl_search).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        T form = open(type, add);
        // The request intent is kept so that save can match the form's result to it.
        lastAdd = add;
        return form;
    }

    /**
     * Static, and overwritten by each add, so every save must follow the add for the same form and
     * two forms must not be interleaved.
     */
    private static Intent lastAdd;

    /** Clicks OK on an Input form; the list gets the form's result when it finishes. */
    private static void save(Activity form, Activity list) {
        form.findViewById(R.id.tv_ok).performClick();
        // The form has set its result code and data only once it is finishing, so the shadow is
        // read after this wait.
        assertTrue(waitUntil(form::isFinishing));
        // receiveResult invokes the list's result handling with the form's code and data, paired
        // with the remembered request intent.
        shadowOf(list).receiveResult(lastAdd, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The list reloads after the result, and the idle lets that reload run before texts are
        // read.
        idle(300);
    }

    @Test
    public void aDailyReportIsSavedAndListed() {
        GZRBActivity list = open(GZRBActivity.class, menu(GZRBActivity.class, "工作日报"));
        assertTrue(waitUntil(() -> texts(list).contains("企业走访记录汇总")));
        assertTrue(!texts(list).contains("招商洽谈两家企业"));

        InputGZRBActivity form = add(list, InputGZRBActivity.class);
        set(form, R.id.et1, "2026-12-18");
        set(form, R.id.et2, "重点项目周报");
        set(form, R.id.et3, "无");
        set(form, R.id.et4, "财政局");
        // Every field but et5 is filled, so the remark check is the one that refuses.
        assertEquals("备注不能为空", refused(form));
        set(form, R.id.et5, "按时完成");
        save(form, list);
        assertTrue(waitUntil(() -> texts(list).contains("重点项目周报")));
        // The saved entry is row index 3 of the daily table, and its dates column holds the value
        // typed into et1.
        assertEquals("2026-12-18", server.store().rows("daily").get(3).getAsJsonObject().get("dates").getAsString());
    }

    @Test
    public void aPostSummaryIsSavedAndItsDetailShown() {
        GWHZBActivity list = open(GWHZBActivity.class, menu(GWHZBActivity.class, "岗位汇总表"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-14")));
        InputGWHZBActivity form = add(list, InputGWHZBActivity.class);
        set(form, R.id.et2, "2026-12");
        set(form, R.id.et3, "2026-12-21");
        set(form, R.id.et4, "2026-12-27");
        set(form, R.id.et5, "年度考核材料");
        set(form, R.id.et6, "无");
        assertEquals("完成情况不能为空", refused(form));
        ((android.widget.Spinner) form.findViewById(R.id.sp)).setSelection(1);
        // The idle lets the spinner's selection be delivered before save reads it. Until a
        // position is chosen, the form refuses for completion.
        idle(100);
        save(form, list);
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-21")));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getChildAt(0) is the first laid-out row, which after the reload must be the new entry,
        // so its detail shows the typed content and the status.
        rows.getChildAt(0).performClick();
        GWHZBXQActivity detail = open(GWHZBXQActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(detail).contains("年度考核材料") && texts(detail).contains("已完成")));
    }

    @Test
    public void anImportantWorkSheetIsSavedWithItsRow() {
        ZYGZBActivity list = open(ZYGZBActivity.class, menu(ZYGZBActivity.class, "重要工作表"));
        assertTrue(waitUntil(() -> texts(list).contains("管委会第51周重要工作")));
        InputZYGZBActivity form = add(list, InputZYGZBActivity.class);
        set(form, R.id.et1, "2026-12");
        set(form, R.id.et2, "2026-12-21");
        set(form, R.id.et3, "2026-12-27");
        set(form, R.id.et4, "管委会第52周重要工作");
        set(form, R.id.et6, "2026-12-22");
        set(form, R.id.et8, "年终考核");
        assertEquals("参加领导不能为空", refused(form));
        set(form, R.id.et9, "张伟");
        save(form, list);
        assertTrue(waitUntil(() -> texts(list).contains("管委会第52周重要工作")));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        ZYGZBXQActivity detail = open(ZYGZBXQActivity.class, shadowOf(list).getNextStartedActivity());
        // Besides the typed text, the detail must show a weekday label for the saved entry.
        assertTrue(waitUntil(() -> texts(detail).contains("年终考核") && texts(detail).contains("星期二")));
    }

    @Test
    public void aLeaderDutyEntryIsSavedAndListed() {
        LDJBActivity list = open(LDJBActivity.class, menu(LDJBActivity.class, "领导加班"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-13")));
        InputLDJBActivity form = add(list, InputLDJBActivity.class);
        // The form loads the applicant's name by itself, and waiting for it means the refusal
        // below stops at the duty type and not at the name.
        assertTrue(waitUntil(() -> texts(form).contains("张伟")));
        set(form, R.id.et1, "2026-12");
        set(form, R.id.et3, "2026-12-19");
        set(form, R.id.et4, "5");
        set(form, R.id.et5, "年终检查");
        set(form, R.id.et7, "无");
        assertEquals("加班性质不能为空", refused(form));
        ((android.widget.Spinner) form.findViewById(R.id.sp)).setSelection(2);
        // The duty type is refused until a position other than the initial one is chosen, so
        // selection 2 is made before saving.
        idle(100);
        save(form, list);
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-19")));
    }

    @Test
    public void theOfficeReportedLeaderOvertimeOpensItsDay() {
        BGHJBActivity list = open(BGHJBActivity.class, menu(BGHJBActivity.class, "办公环境"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-15")));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        BGHJBXQActivity day = open(BGHJBXQActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(day).contains("招商签约筹备")));
    }

    @Test
    public void theWeeklyAndSummaryBooksOpenTheirDetails() {
        GZZBActivity weeks = open(GZZBActivity.class, menu(GZZBActivity.class, "工作周报"));
        assertTrue(waitUntil(() -> texts(weeks).contains("第50周")));
        ((RecyclerView) weeks.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        GZZBXQActivity week = open(GZZBXQActivity.class, shadowOf(weeks).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(week).contains("组织安全生产培训") && texts(week).contains("下周：推进标准厂房招租")));

        DZBHZActivity months = open(DZBHZActivity.class, menu(DZBHZActivity.class, "凭证管理-签发单证本汇总表"));
        assertTrue(waitUntil(() -> texts(months).contains("2026-12")));
        ((RecyclerView) months.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        DZBHZXQActivity month = open(DZBHZXQActivity.class, shadowOf(months).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(month).contains("赵敏") && !texts(month).contains("王强")));
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the label. It
     * keeps searching after a match, so duplicate labels are all clicked.
     */
    private static void clickText(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void anOvertimeRequestIsAddedAndItsSignerPassesIt() {
        JBSQActivity list = open(JBSQActivity.class, menu(JBSQActivity.class, "加班申请"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-12")));
        InputJBSQActivity form = add(list, InputJBSQActivity.class);
        assertTrue(waitUntil(() -> texts(form).contains("张伟")));
        set(form, R.id.et4, "2026-12-19");
        set(form, R.id.et5, "2");
        set(form, R.id.et6, "迎检材料准备");
        assertEquals("加班性质不能为空", refused(form));
        ((android.widget.Spinner) form.findViewById(R.id.sp)).setSelection(1);
        idle(100);
        save(form, list);
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-19")));

        assertNotNull(login("lina", "lina123"));
        JBSPActivity approvals = open(JBSPActivity.class, menu(JBSPActivity.class, "加班审批"));
        assertTrue(waitUntil(() -> texts(approvals).contains("2026-12-12")));
        ((RecyclerView) approvals.findViewById(R.id.recyclerView)).getChildAt(0).performLongClick();
        // The long press opens a menu dialog, and the idle lets it show before its decor view is
        // searched.
        idle(200);
        // Choosing the approval item opens a second dialog, which becomes the latest one and is
        // read next.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加班审批");
        idle(200);
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) tip.findViewById(R.id.sp)).setSelection(0);
        ((TextView) tip.findViewById(R.id.tv_nr)).setText("同意");
        // Spinner position 0 gives the decision and tv_nr the opinion before tv_tj submits.
        tip.findViewById(R.id.tv_tj).performClick();
        // Row index 1 of overtimes is the one approved: its zt must become "4" and its shr the
        // approving user's name.
        assertTrue(waitUntil(() -> "4".equals(server.store().rows("overtimes").get(1).getAsJsonObject().get("zt").getAsString())));
        assertEquals("李娜", server.store().rows("overtimes").get(1).getAsJsonObject().get("shr").getAsString());
    }

    @Test
    public void aPostSummaryRowTappedWhileASearchLoadsOpensItsDetail() {
        GWHZBActivity list = open(GWHZBActivity.class, menu(GWHZBActivity.class, "岗位汇总表"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-14")));
        set(list, R.id.et_input, "2026-12");
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The row is tapped right after the search text changes, with no wait, and only the start
        // of a detail activity is checked.
        assertNotNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anOfficeReportAddedDuringASearchListsAllUnderAnEmptySearchBox() {
        BGHJBActivity list = open(BGHJBActivity.class, menu(BGHJBActivity.class, "办公环境"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-08")));
        set(list, R.id.et_input, "2026-12-15");
        // The search must first hide the other rows, so the later assertion shows the list really
        // resets.
        assertTrue(waitUntil(() -> !texts(list).contains("2026-12-08")));
        InputBGHJBActivity form = add(list, InputBGHJBActivity.class);
        // sp1 is filled from the server, and its position 1 exists only once more than one entry
        // has loaded.
        assertTrue(waitUntil(() -> ((android.widget.Spinner) form.findViewById(R.id.sp1)).getCount() > 1));
        set(form, R.id.et1, "2026-12");
        set(form, R.id.et3, "2026-12-19");
        set(form, R.id.et4, "2");
        set(form, R.id.et5, "年终检查");
        ((android.widget.Spinner) form.findViewById(R.id.sp)).setSelection(1);
        set(form, R.id.et7, "无");
        ((android.widget.Spinner) form.findViewById(R.id.sp1)).setSelection(1);
        idle(100);
        save(form, list);
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-19")));
        // After the save the list clears its search box, so the new entry is listed even though it
        // does not match the earlier search.
        assertEquals("", ((TextView) list.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void anOvertimeRequestWaitsForTheApplicantsName() throws Exception {
        JBSQActivity list = open(JBSQActivity.class, menu(JBSQActivity.class, "加班申请"));
        assertTrue(waitUntil(() -> texts(list).contains("2026-12-12")));
        // The form opens while no server is reachable, so its first load of the applicant's name
        // cannot succeed.
        pointAtNoServer();
        InputJBSQActivity form = add(list, InputJBSQActivity.class);
        idle(1000);
        // Restoring the server property lets later requests from the same form reach the server
        // again.
        System.setProperty("smartpark.server", server.url());
        set(form, R.id.et4, "2026-12-19");
        set(form, R.id.et5, "2");
        set(form, R.id.et6, "迎检材料准备");
        ((android.widget.Spinner) form.findViewById(R.id.sp)).setSelection(1);
        // The count before saving is the index the new row must have afterwards.
        int rows = server.store().rows("overtimes").size();
        // The first OK is refused because the name is still empty.
        assertEquals("姓名不能为空", refused(form));
        // The form is then expected to load the name by itself, after which the save is accepted
        // and adds exactly one row.
        assertTrue(waitUntil(() -> texts(form).contains("张伟")));
        save(form, list);
        assertEquals(rows + 1, server.store().rows("overtimes").size());
        assertEquals("张伟", server.store().rows("overtimes").get(rows).getAsJsonObject().get("name").getAsString());
    }
}
