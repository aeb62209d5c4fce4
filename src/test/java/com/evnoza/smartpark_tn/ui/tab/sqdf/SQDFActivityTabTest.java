/*
 * Opens the water-use application tabs, switches to the second page, and reads its counters from
 * the fragment at index 1 of the fragment manager. A kind tab starts the single list. Tapping its
 * first row starts the answer screen for result. After the answer is submitted, the reply's result
 * is delivered back to the list. The answered application must then drop off the list while the
 * other one stays.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.SQDFXQActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Water-use applications: the unanswered tab counts by kind, its list of one kind opens the application, whose answer takes it off the list. */
public class SQDFActivityTabTest extends MapAreaTest {

    @Test
    public void unansweredTabCountsAndItsListOpensTheApplicationToAnswer() {
        login("demo", "demo123");
        SQDFActivityTab tabs = open(SQDFActivityTab.class, new Intent().putExtra("menuName", "取水申请"));
        tabs.findViewById(R.id.rl_2).performClick();
        pagesLoaded(tabs);
        // Index 1 relies on the fragment manager listing the pages in order once rl_2 has been
        // tapped.
        Fragment unanswered = tabs.getSupportFragmentManager().getFragments().get(1);
        TextView work = unanswered.getView().findViewById(R.id.hyTextView4);
        assertTrue(waitUntil(() -> "2个".equals(work.getText().toString())));
        assertEquals("1个", ((TextView) unanswered.getView().findViewById(R.id.hyTextView1)).getText().toString());

        unanswered.getView().findViewById(R.id.tab4).performClick();
        SingleSQActivity list = open(SingleSQActivity.class, waitForStarted(SingleSQActivity.class));
        assertTrue(waitUntil(() -> texts(list).contains("恒通物流有限公司") && texts(list).contains("绿源新材料科技有限公司")));
        assertFalse(texts(list).contains("恒远精密机械有限公司"));
        clickRow(list, R.id.recyclerView, 0);
        // The row starts its screen for a result; the shadow keeps that intent so it can be opened
        // now and answered later.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        SQDFXQActivity2 reply = open(SQDFXQActivity2.class, started.intent);
        ((TextView) reply.findViewById(R.id.tv11)).setText("已联系人社局安排招聘会");
        reply.findViewById(R.id.tv_tj).performClick();
        // Submitting finishes the answer screen, so waiting for isFinishing ensures the request
        // went through before the result is delivered.
        assertTrue(waitUntil(reply::isFinishing));
        // Delivering the reply's result to the list triggers its reload.
        answer(list, started.intent, reply);
        assertTrue(waitUntil(() -> !texts(list).contains("恒通物流有限公司") && texts(list).contains("绿源新材料科技有限公司")));
    }
}
