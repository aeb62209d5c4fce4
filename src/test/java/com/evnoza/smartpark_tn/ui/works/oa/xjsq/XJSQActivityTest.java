/*
 * Drives the leave request and review screens: demo lists, opens and takes back requests and sends
 * new ones, while lina or demo review pending ones in XJSHActivity. Checks read the xjsq table.
 * There, rows of kind sq hold requests, and rows of kind sh hold review steps, with shr as the
 * reviewer and shjg empty until a decision is made. Two tests hold the server store's monitor so
 * that replies are held back while a screen is torn down.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.OaTest;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHFragment1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHFragment2;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHXQActivity1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Leave (信件申请 / 信件审核): demo's requests, a new request to lina, lina's approval. */
public class XJSQActivityTest extends OaTest {

    @Test
    public void myRequestsListAndOpenWithTheirApprovals() {
        login("demo", "demo123");
        XJSQActivity activity = open(XJSQActivity.class, new Intent().putExtra("menuName", "信件申请"));
        XJSQFragment1 mine = tab(activity, XJSQFragment1.class);
        // Row 1 of this list is opened below, so both start times must be laid out first.
        assertTrue(waitUntil(() -> shows(mine.getView(), "2026-12-21 08:00") && shows(mine.getView(), "2026-12-08 08:00")));
        // XJSQFragment3 is a separate list with its own request.
        assertTrue(shows(tab(activity, XJSQFragment3.class).getView(), "2027-01-05 08:00"));
        Intent next = clickRow(activity, mine.getView(), 1);
        assertEquals(XJSQXQActivity1.class.getName(), next.getComponent().getClassName());
        XJSQXQActivity1 detail = open(XJSQXQActivity1.class, next);
        assertTrue(waitUntil(() -> shows(detail, "探亲") && shows(detail, "李娜")));
    }

    @Test
    public void backFromLeaveLeavesTheTab() {
        login("demo", "demo123");
        XJSQActivity activity = open(XJSQActivity.class, new Intent().putExtra("menuName", "信件申请"));
        XJSQFragment4 back = tab(activity, XJSQFragment4.class);
        assertTrue(waitUntil(() -> shows(back.getView(), "2026-12-08 08:00")));
        // Row 0 of the back tab opens XJSQXQActivity4 directly from the row's intent.
        XJSQXQActivity4 detail = open(XJSQXQActivity4.class, clickRow(activity, back.getView(), 0));
        assertTrue(waitUntil(() -> shows(detail, "探亲")));
        detail.findViewById(com.evnoza.smartpark_tn.R.id.tv_tj).performClick();
        // The submit takes request 3 back: sfxj becomes 1 and lb becomes "". row() matches "" only
        // when the field is present, not JSON null, and empty.
        assertTrue(waitUntil(() -> row("xjsq", "kind", "sq", "sqid", 3, "sfxj", 1, "lb", "") != null));
        // The detail screen finishes after the take-back.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aNewRequestReachesTheApproverWhoseAgreementMovesIt() {
        login("demo", "demo123");
        XJSQActivity activity = open(XJSQActivity.class, new Intent().putExtra("menuName", "信件申请"));
        XJSQFragment2 form = tab(activity, XJSQFragment2.class);
        form.tv_tj.performClick();
        // The apply date tv4 is checked first.
        assertEquals("请选择申请时间", latestToast().trim());
        form.tv4.setText("2026-12-18");
        // The start and end times are set straight into the form's fields, which skips the
        // date-time pickers.
        form.timeStart = "2026-12-30 08:00";
        form.timeEnd = "2026-12-31 18:00";
        form.radio1.setChecked(true);
        form.tv_tj.performClick();
        // With a category checked, the next refusal is for the missing reason tv6.
        assertEquals("请输入请假事由", latestToast().trim());
        form.tv6.setText("回老家过节");
        // tv7 starts the reviewer picker, answered with user 2.
        form.tv7.performClick();
        pick(activity, "李娜", "2");
        form.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Submitting stores the request with zt 2 and one sh step for reviewer 2 with an empty
        // shjg.
        assertNotNull(row("xjsq", "kind", "sq", "qjsy", "回老家过节", "zt", 2));
        assertNotNull(row("xjsq", "kind", "sh", "qjsy", "回老家过节", "shr", 2, "shjg", ""));

        login("lina", "lina123");
        XJSHActivity lina = open(XJSHActivity.class, new Intent().putExtra("menuName", "信件审核"));
        XJSHFragment1 pending = tab(lina, XJSHFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "2026-12-30 08:00")));
        XJSHXQActivity1 detail = open(XJSHXQActivity1.class, clickRow(lina, pending.getView(), 0));
        // The detail must name the reviewer before the agreement is sent.
        assertTrue(waitUntil(() -> shows(detail, "审核人:李娜")));
        detail.findViewById(com.evnoza.smartpark_tn.R.id.tv_tj).performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Agreeing fills shjg with 1 on the same step.
        assertNotNull(row("xjsq", "kind", "sh", "qjsy", "回老家过节", "shr", 2, "shjg", 1));
        // A reopened review screen lists the request under reviewed.
        XJSHActivity again = open(XJSHActivity.class, new Intent().putExtra("menuName", "信件审核"));
        assertTrue(waitUntil(() -> shows(tab(again, XJSHFragment2.class).getView(), "2026-12-30 08:00")));
    }

    @Test
    public void aSecondRequestOfTheSameCategoryIsSentAfterTheFirst() {
        login("demo", "demo123");
        XJSQActivity activity = open(XJSQActivity.class, new Intent().putExtra("menuName", "信件申请"));
        XJSQFragment2 form = tab(activity, XJSQFragment2.class);
        // Both passes use category radio11, stored as jqlb 11, to check that a second request of
        // the same category still goes through.
        for (String reason : new String[]{"第一次外出", "第二次外出"}) {
            form.tv4.setText("2026-12-18");
            form.timeStart = "2026-12-30 08:00";
            form.timeEnd = "2026-12-31 18:00";
            form.radio11.setChecked(true);
            form.tv6.setText(reason);
            form.tv_tj.performClick();
            assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
            assertNotNull(row("xjsq", "kind", "sq", "qjsy", reason, "jqlb", 11));
            // The reset keeps the second pass's wait from passing on the first pass's toast.
            ShadowToast.reset();
        }
        // tv_qt stays hidden after both sends with this category.
        assertEquals(View.GONE, form.tv_qt.getVisibility());
    }

    @Test
    public void leavingTheReviewsBeforeTheirPendingCountArrivesIsHarmless() {
        login("lina", "lina123");
        // The stand-in answers once its store is free again: the person leaves before any reply.
        synchronized (server.store()) {
            // setup() runs inside the lock, and idle(300) lets the screen send its requests while
            // they stay unanswered.
            ActivityController<XJSHActivity> screen = Robolectric.buildActivity(XJSHActivity.class, new Intent().putExtra("menuName", "信件审核")).setup();
            idle(300);
            screen.pause().stop().destroy();
        }
        // Once the lock is released, the held replies reach a destroyed screen, and idling lets
        // them run.
        idle(1000);
    }

    @Test
    public void theBadgeGoesWhenTheLastPendingLeaveIsReviewed() {
        // demo reviews here, and the seeded store holds two pending steps with shr 1.
        login("demo", "demo123");
        XJSHActivity reviews = open(XJSHActivity.class, new Intent().putExtra("menuName", "信件审核"));
        XJSHFragment1 pending = tab(reviews, XJSHFragment1.class);
        // The badge is the second child of the first tab view inside the TabLayout's strip, so
        // this path depends on the tab layout.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) reviews.findViewById(R.id.tabLayout)).getChildAt(0);
        View badge = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        assertTrue(waitUntil(() -> badge.getVisibility() == View.VISIBLE && shows(pending.getView(), "2026-12-22 08:00")));
        // Row 0 is opened each time, because a reviewed step should leave the pending list.
        for (int left = 2; left > 0; left--) {
            Intent next = clickRow(reviews, pending.getView(), 0);
            XJSHXQActivity1 detail = open(XJSHXQActivity1.class, next);
            assertTrue(waitUntil(() -> shows(detail, "审核人:张伟")));
            // The reset keeps each pass's wait from matching an earlier toast.
            ShadowToast.reset();
            detail.findViewById(R.id.tv_tj).performClick();
            assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
            // The result is handed to the review screen by hand, standing for the return from the
            // detail screen.
            shadowOf(reviews).receiveResult(next, Activity.RESULT_OK, new Intent());
            idle(300);
        }
        // No step for reviewer 1 still has an empty shjg.
        assertNull(row("xjsq", "kind", "sh", "shr", 1, "shjg", ""));
        assertTrue(waitUntil(() -> badge.getVisibility() != View.VISIBLE));
    }
}
