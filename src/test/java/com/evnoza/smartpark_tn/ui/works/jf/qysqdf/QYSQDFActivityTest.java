/*
 * Logs in and checks the application-answer flow. Fragment 0 of the screen holds all applications
 * and fragment 1 the pending ones. A pending row opens SQDFXQActivity2 for a result: an empty
 * answer is refused with a toast, while a filled one is stored as "已答复" and finishes the screen.
 * Handing that result back makes the pending tab reload. The test ends by opening a row of the
 * full list in SQDFXQActivity1. The "h2000dp" qualifier gives a tall screen, so more rows are laid
 * out at once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** QYSQDFActivity (registered, opened by the system): the user's applications, the pending ones answered. */
@Config(qualifiers = "h2000dp")
public class QYSQDFActivityTest extends StandInTest {

    @Test
    public void answeringAPendingApplicationMovesItOutOfThePendingTab() {
        assertNotNull(login("demo", "demo123"));
        QYSQDFActivity activity = open(QYSQDFActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYSQDFActivity.class).putExtra("menuName", "企业诉求答复"));
        View all = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View pending = activity.getSupportFragmentManager().getFragments().get(1).getView();
        // The two tabs load separately. The full list must show a row by its time and lack one
        // company, while the pending list must show a company but no row of that day.
        assertTrue(waitUntil(() -> texts(all).contains("2026-10-12 08:40:00") && !texts(all).contains("宏达化工")));
        assertTrue(waitUntil(() -> texts(pending).contains("恒通物流有限公司") && !texts(pending).contains("2026-10-12")));
        idle(200);
        ((RecyclerView) pending.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row starts its detail for a result, so the intent is taken from Robolectric's record
        // of activities started for a result. The same record is handed to receiveResult below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        SQDFXQActivity2 answer = open(SQDFXQActivity2.class, started.intent);
        answer.findViewById(R.id.tv_tj).performClick();
        // Submitting while tv11 is still empty must raise this toast.
        assertEquals("答复内容不能为空", latestToast());
        ((TextView) answer.findViewById(R.id.tv11)).setText("已联系人社局安排招聘会");
        answer.findViewById(R.id.tv_tj).performClick();
        // With an answer typed, submitting must end in the answer screen finishing.
        assertTrue(waitUntil(answer::isFinishing));
        // Row 1 of the "qysqsb" table must now hold zt "已答复".
        assertEquals("已答复", server.store().rows("qysqsb").get(1).getAsJsonObject().get("zt").getAsString());
        // Hands the answer screen's result code and intent back to the list activity, as the
        // system does when a screen started for a result closes. The pending tab's reload awaited
        // next follows from this.
        shadowOf(activity).receiveResult(started.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        assertTrue(waitUntil(() -> !texts(pending).contains("恒通物流有限公司") && texts(pending).contains("华远机械有限公司")));
        RecyclerView allList = all.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(all).contains("2026-10-12 08:40:00")));
        // Clicks the second-last row of the full list. The tall screen keeps that position laid
        // out, so it has a view holder.
        allList.findViewHolderForAdapterPosition(allList.getAdapter().getItemCount() - 2).itemView.performClick();
        Intent detail = waitForStarted(SQDFXQActivity1.class);
        assertNotNull(detail);
        String shown = texts(open(SQDFXQActivity1.class, detail));
        // The detail must show both the application's content and its answer. The whole shown text
        // is the failure message.
        assertTrue(shown, shown.contains("厂区周边道路积水") && shown.contains("已安排市政疏通。"));
    }
}
