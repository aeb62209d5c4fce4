/*
 * Drives the demand list: it opens the list and waits for its rows, then opens the first row's
 * detail. It then long-presses that same row and picks "诉求受理" in the dialog that appears. The
 * first test checks both the screen and the server's "demands" table. The second runs the same
 * acceptance right after onRefresh is called, and checks only the stored status.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** QYSQActivity (registered, opened by the system): the companies' demands, a demand's detail, a demand accepted. */
public class QYSQActivityTest extends StandInTest {

    @Test
    public void detailShowsTheChildListsAndAcceptingChangesTheState() {
        QYSQActivity activity = open(QYSQActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYSQActivity.class).putExtra("menuName", "企业诉求"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司") && texts(list).contains("未受理") && texts(list).contains("已受理")));
        // The pause lets the list lay out its rows. findViewHolderForAdapterPosition returns null
        // for a position not yet bound, and the click on the next line would then throw.
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(QYSQXQActivity.class);
        assertNotNull(detail);
        QYSQXQActivity xq = open(QYSQXQActivity.class, detail);
        // The detail must show its own fields and the child list entries before the test goes back
        // to the list.
        assertTrue(waitUntil(() -> texts(xq).contains("数控焊接") && texts(xq).contains("500万") && texts(xq).contains("厂区门口道路破损")));
        // The long press goes to the list screen's row again, not to the detail opened above.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Scans every touchable view of the newest dialog and clicks each TextView whose text
        // equals "诉求受理". If none matches, nothing is clicked and the wait below fails.
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "诉求受理".contentEquals(((TextView) v).getText())) v.performClick();
        }
        // Once accepted, the first company's name must leave the list.
        assertTrue(waitUntil(() -> !texts(list).contains("华远机械有限公司")));
        // The stored status is read straight from the server's store, from the first "demands"
        // row.
        assertEquals("3", server.store().rows("demands").get(0).getAsJsonObject().get("demandStatus").getAsString());
    }

    @Test
    public void aDemandLongPressedWhileTheListRefreshesIsAccepted() {
        QYSQActivity activity = open(QYSQActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYSQActivity.class).putExtra("menuName", "企业诉求"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司")));
        idle(200);
        // The refresh is started just before the long press, with no idle in between, so the
        // acceptance runs while that reload may still be pending.
        activity.onRefresh(activity.refreshLayout);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "诉求受理".contentEquals(((TextView) v).getText())) v.performClick();
        }
        // This test waits on the stored status rather than on the list, so it holds whatever rows
        // the list shows after the refresh.
        assertTrue(waitUntil(() -> "3".equals(server.store().rows("demands").get(0).getAsJsonObject().get("demandStatus").getAsString())));
    }
}
