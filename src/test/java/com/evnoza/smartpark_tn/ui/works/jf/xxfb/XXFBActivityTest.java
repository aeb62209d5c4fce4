/*
 * Tests two screens. XXFBActivity2 is a notice list searched through the search action, whose
 * detail lists the notice's files. XXFBActivity is a news list whose rows carry an audit button.
 * openNewsToAudit opens the news list. auditFirstRow taps the first row's tv_sh, picks a choice
 * through clickInDialog, and checks both the row's label and the status of the first stored "news"
 * row. One test audits and then opens the detail, and another audits the same row twice in
 * opposite directions.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 信息发布: the notices with search and a detail with its files; the news list's audit. */
public class XXFBActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetailWithFiles() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XXFBActivity2.class).putExtra("menuName", "信息发布");
        XXFBActivity2 activity = open(XXFBActivity2.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("开发区2026年招商推介会通知") && texts(list).contains("企业安全生产检查结果")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("推介会");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Narrowing by "推介会" must drop the safety-inspection notice.
        assertTrue(waitUntil(() -> texts(list).contains("推介会") && !texts(list).contains("安全生产")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(XXFBXQActivity2.class);
        assertNotNull(detail);
        XXFBXQActivity2 xq = open(XXFBXQActivity2.class, detail);
        assertTrue(waitUntil(() -> texts(xq).contains("推介会海报.png") && texts(xq).contains("会场示意.png")));
        // A file of the filtered-out notice must not be listed.
        assertTrue(!texts(xq).contains("检查照片.png"));
    }

    @Test
    public void auditPassChangesTheNewsState() {
        RecyclerView list = openNewsToAudit();
        // Choosing "通过" must show "审核通过" on the row and store status "3".
        auditFirstRow(list, "通过", "审核通过", "3");
        // Clicking the row itself, not its tv_sh, still opens the detail after the audit.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(XXFBXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(XXFBXQActivity.class, detail));
        assertTrue(shown, shown.contains("园区新闻：新企业入驻") && shown.contains("三家新企业入驻园区。"));
    }

    /** Opens 信息发布's audit list from its menu entry, once its first news item shows. */
    private static RecyclerView openNewsToAudit() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XXFBActivity.class).putExtra("menuName", "信息发布");
        XXFBActivity activity = open(XXFBActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both audit tests act on this first news row, so it must be bound before any audit.
        assertTrue(waitUntil(() -> texts(list).contains("园区新闻：新企业入驻")));
        // The pause lets the rows lay out, so position 0 has a view holder for the caller's click.
        idle(200);
        return list;
    }

    /** Audits the first row with the dialog's choice; the row then shows label and the server holds status. */
    private void auditFirstRow(RecyclerView list, String choice, String label, String status) {
        // tv_sh is the row's audit button. A click on the row itself opens the detail instead, as
        // auditPassChangesTheNewsState shows.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sh).performClick();
        clickInDialog(choice);
        assertTrue(waitUntil(() -> texts(list).contains(label)));
        // Only row 0 of "news", the audited row, is checked.
        assertEquals(status, server.store().rows("news").get(0).getAsJsonObject().get("status").getAsString());
        // The pause lets the list settle after its reload, so the next lookup of position 0 finds
        // a bound holder.
        idle(200);
    }

    /**
     * Clicks the first touchable TextView of the latest dialog whose text equals the given text,
     * and stops there. The dialog must exist. If nothing matches, the AssertionError carries the
     * dialog's whole text.
     */
    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        for (android.view.View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void anAuditedRowCanBeAuditedAgain() {
        RecyclerView list = openNewsToAudit();
        // The first audit passes the row, with status "3".
        auditFirstRow(list, "通过", "审核通过", "3");
        // Auditing the passed row again with "不通过" must give "审核未通过" and status "1", so a passed
        // row still offers the audit.
        auditFirstRow(list, "不通过", "审核未通过", "1");
        // ShowUtil lets one toast pass in 3 s, also across tests: wait out the audit's toast.
        idle(3000);
    }
}
