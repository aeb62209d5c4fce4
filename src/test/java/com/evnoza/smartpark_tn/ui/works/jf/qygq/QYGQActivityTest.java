/*
 * Tests the supply and demand screens against the server store. The first test checks listing, a
 * keyword search started by the keyboard's search action, and a row's detail. The other two log in
 * first and then act on an entry from its detail screen. One approves a pending entry from the
 * pending list, whose result, fed back, makes the list reload. The other returns an entry with a
 * reason typed in. Both check the changed fields of the stored qynews row.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.evnoza.smartpark_tn.ui.tab.gqdj.SingleGQActivity;

/** QYGQActivity (registered, opened by the system): every supply and demand entry, the search, a row's detail; a pending entry approved, and one returned from this list. */
@Config(qualifiers = "h2000dp")
public class QYGQActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        QYGQActivity activity = open(QYGQActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYGQActivity.class).putExtra("menuName", "企业供求"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("2026-11-15") && texts(list).contains("宏达化工有限公司")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("宏达");
        // The search is started through the keyboard's search action after the text is set.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The kept company must remain and another company must be gone, so the filter has taken
        // effect.
        assertTrue(waitUntil(() -> texts(list).contains("宏达化工有限公司") && !texts(list).contains("恒通物流")));
        // Lets the filtered list re-bind before position 0 is clicked.
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(QYGQXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(QYGQXQActivity.class, detail));
        // The detail's full text is the failure message, and it must show the product and the
        // demand marker.
        assertTrue(shown, shown.contains("不锈钢阀门") && shown.contains("求"));
    }

    @Test
    public void approvingAPendingEntryMovesItToTheApprovedList() {
        // Approval and return both record who acted, so a login comes first.
        assertNotNull(login("demo", "demo123"));
        // typeParams "1" and sortParams "2" open the pending list. The approved list at 408 reuses
        // this intent and changes only sortParams and menuName.
        Intent pending = new Intent(RuntimeEnvironment.getApplication(), SingleGQActivity.class)
                .putExtra("menuName", "未审核").putExtra("typeParams", "1").putExtra("sortParams", "2");
        SingleGQActivity list = open(SingleGQActivity.class, pending);
        // The pending list holds the entry to approve and not an entry that is already approved.
        assertTrue(waitUntil(() -> texts(list).contains("绿源新材料科技有限公司") && !texts(list).contains("恒远精密机械有限公司")));
        idle(200);
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        QYGQXQActivity detail = open(QYGQXQActivity.class, started.intent);
        // The approve button finishes the detail once the server accepts the change.
        detail.findViewById(R.id.shTextView).performClick();
        assertTrue(waitUntil(detail::isFinishing));
        // Feeding the detail's result back makes the pending list reload, and that reload drops
        // the approved entry.
        shadowOf(list).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(waitUntil(() -> !texts(list).contains("绿源新材料科技有限公司")));
        com.google.gson.JsonObject entry = null;
        for (com.google.gson.JsonElement e : server.store().rows("qynews")) {
            if ("7".equals(e.getAsJsonObject().get("id").getAsString())) entry = e.getAsJsonObject();
        }
        // The stored entry's status becomes "1", and shr records the logged-in user.
        assertEquals("1", entry.get("status").getAsString());
        assertEquals("张伟", entry.get("shr").getAsString());
        // new Intent(pending) copies every extra, so only menuName and sortParams need to change
        // for the approved list.
        SingleGQActivity approved = open(SingleGQActivity.class, new Intent(pending).putExtra("menuName", "审核").putExtra("sortParams", "1"));
        // The approved list now shows the newly approved entry next to the one approved before.
        assertTrue(waitUntil(() -> texts(approved).contains("绿源新材料科技有限公司") && texts(approved).contains("恒远精密机械有限公司")));
    }

    @Test
    public void returningAnEntryFromTheListOfAllEntriesKeepsTheReason() {
        assertNotNull(login("demo", "demo123"));
        QYGQActivity activity = open(QYGQActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYGQActivity.class).putExtra("menuName", "企业供求审核"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("2026-11-15")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 of this list opens the entry that is stored at index 4 of qynews.
        QYGQXQActivity detail = open(QYGQXQActivity.class, waitForStarted(QYGQXQActivity.class));
        ((EditText) detail.findViewById(R.id.htyy)).setText("资质材料不全");
        detail.findViewById(R.id.shTextView2).performClick();
        assertTrue(waitUntil(detail::isFinishing));
        // Returning finishes the detail and shows the return-succeeded toast.
        assertEquals("退回成功", latestToast());
        // Read by store position; the cpName check confirms that this is the entry that was
        // returned.
        com.google.gson.JsonObject entry = server.store().rows("qynews").get(4).getAsJsonObject();
        assertEquals("冷链运输", entry.get("cpName").getAsString());
        // status "3" together with the saved reason in thyy marks the returned entry.
        assertEquals("3", entry.get("status").getAsString());
        assertEquals("资质材料不全", entry.get("thyy").getAsString());
    }
}
