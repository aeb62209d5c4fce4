/*
 * Drives the work-meal request and review screens: demo lists requests, drafts and return records,
 * sends a return record and a new request that lina then approves, and checks the amount-in-words
 * field on both forms. lina also leaves a return-record review before its reply arrives. Rows in
 * ycsq split by kind into sq requests and sh review steps; the return record is tied to its
 * request by pid, and one step is found by its id.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.OaTest;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHFragment1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHFragment2;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHXQActivity1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHXQActivity2;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHXQFragment2;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Work meals (印车申请 / 印车审核): demo's requests and return records, a new request, lina's approval. */
public class YCSQActivityTest extends OaTest {

    @Test
    public void myRequestsDraftsAndReturnRecordsListAndAReturnRecordIsSent() {
        login("demo", "demo123");
        YCSQActivity activity = open(YCSQActivity.class, new Intent().putExtra("menuName", "印车申请"));
        YCSQFragment1 mine = tab(activity, YCSQFragment1.class);
        // Both dates must appear in my requests before the other tabs are paged to.
        assertTrue(waitUntil(() -> shows(mine.getView(), "2026-12-20") && shows(mine.getView(), "2027-01-08")));
        assertTrue(waitUntil(() -> shows(tab(activity, YCSQFragment3.class).getView(), "2026-12-27")));
        YCSQFragment4 toReturn = tab(activity, YCSQFragment4.class);
        assertTrue(waitUntil(() -> shows(toReturn.getView(), "2026-12-10")));
        Intent next = clickRow(activity, toReturn.getView(), 0);
        // A row in the return tab opens YCSQXQActivity4.
        assertEquals(YCSQXQActivity4.class.getName(), next.getComponent().getClassName());
        YCSQXQActivity4 detail = open(YCSQXQActivity4.class, next);
        assertTrue(waitUntil(() -> shows(detail, "企业调研")));

        // tab() works on the detail screen too, which shows the return form as a tab in its own
        // ViewPager.
        YCFHFragment2 ret = tab(detail, YCFHFragment2.class);
        ret.tv1.setText("经济开发区管委会领导");
        ret.tv2.setText("2026-12-11");
        ret.radio1.setChecked(true);
        ret.tv4.setText("2026-12-10");
        ret.tv6.setText("来访单位5人");
        ret.tv7.setText("企业调研");
        ret.tv8.setText("园区食堂");
        ret.tv9.setText("3");
        ret.tv10.setText("760");
        ret.tv_tj.performClick();
        // With every text field filled, the settlement radio group is the next check.
        assertEquals("请选择结算方式", latestToast().trim());
        ret.radio2_1.setChecked(true);
        // Each picker is clicked and answered in turn, so every pick() answers the request its own
        // click just started.
        for (android.widget.TextView who : new android.widget.TextView[]{ret.tv12, ret.tv13, ret.tv14}) {
            who.performClick();
            pick(detail, "李娜", "2");
        }
        ret.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The return record updates request pid 3 with ycje 760 and adds an open sh step for
        // reviewer 2.
        assertNotNull(row("ycsq", "kind", "sq", "pid", 3, "ycje", 760));
        assertNotNull(row("ycsq", "kind", "sh", "pid", 3, "shr", 2, "shjg", ""));
    }

    @Test
    public void aNewRequestReachesTheApproverWhoseAgreementMovesIt() {
        login("demo", "demo123");
        YCSQActivity activity = open(YCSQActivity.class, new Intent().putExtra("menuName", "印车申请"));
        YCSQFragment2 form = tab(activity, YCSQFragment2.class);
        form.tv_tj.performClick();
        // The unit name tv1 is checked first.
        assertEquals("请输入单位名称", latestToast().trim());
        form.tv1.setText("经济开发区办公室");
        form.tv2.setText("2026-12-19");
        form.radio1.setChecked(true);
        form.tv4.setText("2026-12-29");
        form.tv5.setText("张伟");
        form.tv6.setText("省商务厅3人");
        form.tv7.setText("外资项目考察");
        form.tv8.setText("园区食堂");
        form.tv9.setText("2");
        form.tv10.setText("500");
        form.tv_tj.performClick();
        // The department head picker is checked only after every text field is filled.
        assertEquals("请选择部门负责人", latestToast().trim());
        // tv12, tv13 and tv14 each get user 2.
        for (android.widget.TextView who : new android.widget.TextView[]{form.tv12, form.tv13, form.tv14}) {
            who.performClick();
            pick(activity, "李娜", "2");
        }
        form.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The new request is stored with zt 2, which matches the sent state checked in the leave
        // tests.
        assertNotNull(row("ycsq", "kind", "sq", "lfsy", "外资项目考察", "zt", 2));

        login("lina", "lina123");
        YCSHActivity lina = open(YCSHActivity.class, new Intent().putExtra("menuName", "印车审核"));
        YCSHFragment1 pending = tab(lina, YCSHFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "2026-12-19")));
        YCSHXQActivity1 detail = open(YCSHXQActivity1.class, clickRow(lina, pending.getView(), 0));
        // The detail must show the typed reason before the agreement is sent.
        assertTrue(waitUntil(() -> shows(detail, "外资项目考察")));
        detail.findViewById(R.id.tv_tj).performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Agreeing sets shjg to 1 on reviewer 2's step.
        assertNotNull(row("ycsq", "kind", "sh", "lfsy", "外资项目考察", "shr", 2, "shjg", 1));
        YCSHActivity again = open(YCSHActivity.class, new Intent().putExtra("menuName", "印车审核"));
        // The reopened review screen lists the request under reviewed.
        assertTrue(waitUntil(() -> shows(tab(again, YCSHFragment2.class).getView(), "2026-12-19")));
    }

    @Test
    public void anAmountStartedWithAPointKeepsTheFormsOpen() {
        login("demo", "demo123");
        YCSQActivity activity = open(YCSQActivity.class, new Intent().putExtra("menuName", "印车申请"));
        YCSQFragment2 form = tab(activity, YCSQFragment2.class);
        // A lone "." leaves tv11 empty; ".5" is read as 0.5, and tv11 then shows whatever
        // changeMoney(0.5) returns.
        form.tv10.setText(".");
        assertEquals("", form.tv11.getText().toString());
        form.tv10.setText(".5");
        assertEquals(CommentUtils.changeMoney(0.5), form.tv11.getText().toString());

        YCSQFragment4 toReturn = tab(activity, YCSQFragment4.class);
        assertTrue(waitUntil(() -> shows(toReturn.getView(), "2026-12-10")));
        YCSQXQActivity4 detail = open(YCSQXQActivity4.class, clickRow(activity, toReturn.getView(), 0));
        assertTrue(waitUntil(() -> shows(detail, "企业调研")));
        YCFHFragment2 ret = tab(detail, YCFHFragment2.class);
        // The return form applies the same rule to its own tv10 and tv11.
        ret.tv10.setText(".");
        assertEquals("", ret.tv11.getText().toString());
        ret.tv10.setText(".5");
        assertEquals(CommentUtils.changeMoney(0.5), ret.tv11.getText().toString());
    }

    @Test
    public void leavingAReturnRecordsReviewBeforeItsReplyKeepsTheDecision() {
        login("lina", "lina123");
        YCSHActivity lina = open(YCSHActivity.class, new Intent().putExtra("menuName", "印车审核"));
        YCSHFragment1 pending = tab(lina, YCSHFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "2026-12-10")));
        Intent next = clickRow(lina, pending.getView(), 0);
        // The first pending row is a return record, so it opens YCSHXQActivity2.
        assertEquals(YCSHXQActivity2.class.getName(), next.getComponent().getClassName());
        // The controller is kept so the screen can be destroyed while the reply is held.
        ActivityController<YCSHXQActivity2> screen = Robolectric.buildActivity(YCSHXQActivity2.class, next).setup();
        idle(300);
        // The review sheet is a tab on the detail screen.
        YCSHXQFragment2 sheet = tab(screen.get(), YCSHXQFragment2.class);
        assertTrue(waitUntil(() -> shows(sheet.getView(), "审核人:李娜")));
        // The stand-in answers once its store is free again: the person leaves before the reply.
        synchronized (server.store()) {
            // The submit and the teardown both happen while the lock holds back the reply.
            sheet.getView().findViewById(R.id.tv_tj).performClick();
            screen.pause().stop().destroy();
        }
        // After the lock is released, step 15 still gets shjg 1, so the decision is stored
        // although the screen is gone.
        assertTrue(waitUntil(() -> row("ycsq", "kind", "sh", "id", 15, "shjg", 1) != null));
        // Idling lets the held reply reach the destroyed screen.
        idle(300);
    }
}
