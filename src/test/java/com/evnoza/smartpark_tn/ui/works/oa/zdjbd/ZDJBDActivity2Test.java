/*
 * Drives the assignment screens through their user flows. Each test logs in, opens a list activity
 * with the menu name extra and takes one of its tab fragments. It waits for rows to appear, then
 * acts on a detail screen or form and checks both the toast shown and the rows written to the
 * server's zdjbd table. Logging in again switches whose lists load, so an assignment sent by one
 * account is looked for in the reader's pending tab. Two tests edit the server's tables before
 * logging in, so the screens load the altered data.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnoza.smartpark_tn.ui.works.oa.OaTest;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Key assignments (重点监测点信息): to approve, approved, send an assignment, my sent, an opinion that moves it. */
public class ZDJBDActivity2Test extends OaTest {

    @Test
    public void aPendingAssignmentOpensWithItsFlowAndTakesTheOpinion() {
        login("lina", "lina123");
        ZDJBDActivity2 activity = open(ZDJBDActivity2.class, new Intent().putExtra("menuName", "重点监测点信息"));
        ZDJBDFragment1 pending = tab(activity, ZDJBDFragment1.class);
        // Both pending rows must be loaded before row 1 is clicked, so that the position exists in
        // the list.
        assertTrue(waitUntil(() -> shows(pending.getView(), "2026-12-01") && shows(pending.getView(), "2026-12-03")));
        // The second tab of the same activity holds the already handled assignment, checked by its
        // date.
        assertTrue(waitUntil(() -> shows(tab(activity, ZDJBDFragment2.class).getView(), "2026-11-28")));

        // clickRow hands back the Intent started for row 1, and opening it builds the detail
        // screen for that assignment.
        ZDJBDXQActivity1111 detail = open(ZDJBDXQActivity1111.class, clickRow(activity, pending.getView(), 1));
        assertTrue(waitUntil(() -> shows(detail, "签约项目清单.png") && shows(detail, "落实重点项目签约")));
        // The first submit is made with an empty opinion, so the screen's own check must refuse it
        // by toast before anything is sent.
        detail.tv_tj.performClick();
        assertEquals("拟办意见不能为空", latestToast().trim());
        detail.tv_do1.setText("请招商局牵头落实");
        detail.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // Matching on every column proves the submit reached the server: assignment 1, type 1,
        // reader userId 2, sts 2 and the typed opinion.
        assertNotNull(row("zdjbd", "zbId", 1, "type", 1, "userId", 2, "sts", 2, "content", "请招商局牵头落实"));
    }

    @Test
    public void aSentAssignmentReachesItsFirstReader() {
        login("demo", "demo123");
        ZDJBDActivity2 activity = open(ZDJBDActivity2.class, new Intent().putExtra("menuName", "重点监测点信息"));
        ZDJBDFragment3 form = tab(activity, ZDJBDFragment3.class);
        // The form checks its fields in order, and with nothing filled the first refusal concerns
        // the leader field.
        form.tv_tj.performClick();
        assertEquals("请输入交办领导", latestToast().trim());
        form.tv1.setText("张伟");
        form.tv2.setText("6");
        form.tv3.setText("2026-12-16");
        form.tv7.setText("推进园区污水管网建设");
        form.tv_tj.performClick();
        // With leader, count, date and content filled, the next check is for the proposer list, so
        // the picker has to be used.
        assertEquals("请添加拟办人", latestToast().trim());
        form.tv10.performClick();
        // pick chooses the picker entry with that name and id "2", which becomes the reader row's
        // userId below.
        pick(activity, "李娜", "2");
        form.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // A new assignment gets id 6 with a main row of type zb carrying the content.
        assertNotNull(row("zdjbd", "zbId", 6, "type", "zb", "jbnr", "推进园区污水管网建设"));
        // It also gets one reader row of type 1 for userId 2 with sts 1.
        assertNotNull(row("zdjbd", "zbId", 6, "type", 1, "userId", 2, "sts", 1));
        // A fresh activity reloads the sender's lists, so the new due date must now appear in the
        // sent tab.
        ZDJBDActivity2 again = open(ZDJBDActivity2.class, new Intent().putExtra("menuName", "重点监测点信息"));
        assertTrue(waitUntil(() -> shows(tab(again, ZDJBDFragment4.class).getView(), "2026-12-16")));

        // Logging in as the picked reader shows the same assignment in that account's pending tab.
        login("lina", "lina123");
        ZDJBDActivity2 lina = open(ZDJBDActivity2.class, new Intent().putExtra("menuName", "重点监测点信息"));
        assertTrue(waitUntil(() -> shows(tab(lina, ZDJBDFragment1.class).getView(), "2026-12-16")));
    }

    @Test
    public void theRegisteredScreensOpenOnAPendingAssignment() {
        login("lina", "lina123");
        ZDJBDActivity list = open(ZDJBDActivity.class, new Intent().putExtra("menuName", "重点监测点信息"));
        ZDJBDFragment1 pending = tab(list, ZDJBDFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "2026-12-01")));
        // One row intent is reused for every screen: new Intent(row) copies its extras and
        // setClass retargets it, so each screen opens the same assignment.
        Intent row = clickRow(list, pending.getView(), 1);
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(ZDJBDXQActivity1.class, ZDJBDXQActivity11.class)) {
            android.app.Activity detail = open(screen, new Intent(row).setClass(list, screen));
            // The simple name is the assert message, so a failure names the screen that did not
            // show the title and the attached file.
            assertTrue(screen.getSimpleName(), waitUntil(() -> shows(detail, "落实重点项目签约") && shows(detail, "签约项目清单.png")));
        }
    }

    @Test
    public void anAdjustedLeadLeaderIsTheOneSent() {
        // Assignment 1 waits for its lead leaders (status 2); lina picks 李娜, then adjusts to 王强.
        for (JsonObject r : server.store().table("zdjbd")) {
            // Only the main zb row of assignment 1 is edited, in place in the store and before
            // login, so the detail loads it with status 2.
            if ("1".equals(r.get("zbId").getAsString()) && "zb".equals(r.get("type").getAsString())) r.addProperty("status", "2");
        }
        login("lina", "lina123");
        ZDJBDActivity list = open(ZDJBDActivity.class, new Intent().putExtra("menuName", "重点监测点信息"));
        ZDJBDFragment1 pending = tab(list, ZDJBDFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "2026-12-01")));
        ZDJBDXQActivity11 detail = open(ZDJBDXQActivity11.class, new Intent(clickRow(list, pending.getView(), 1)).setClass(list, ZDJBDXQActivity11.class));
        assertTrue(waitUntil(() -> shows(detail, "落实重点项目签约")));
        // tv11 makes the first pick and tv55 then replaces the lead. The check on tv55's text
        // confirms the second pick was written into the field before submitting.
        detail.tv11.performClick();
        pick(detail, "李娜", "2");
        detail.tv55.performClick();
        pick(detail, "王强", "3");
        assertEquals("王强", detail.tv55.getText().toString());
        detail.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The sent row must carry type 2 and userId 3, the adjusted choice, not the first pick.
        assertNotNull(row("zdjbd", "zbId", 1, "type", 2, "userId", 3, "sts", 1));
    }

    @Test
    public void aUserWhoMaySendOnlyGetsTheSendFormAsHisFirstTab() {
        // Without both list buttons, lina's first tab is the send form.
        server.store().table("menus").removeIf(m -> m.get("menuUrl").getAsString().matches("zdjbd_classify[14]"));
        login("lina", "lina123");
        ZDJBDActivity2 activity = open(ZDJBDActivity2.class, new Intent().putExtra("menuName", "重点监测点信息"));
        ZDJBDFragment3 form = tab(activity, ZDJBDFragment3.class);
        // The hint on tv1 identifies the fragment as the send form, before the empty submit is
        // checked.
        assertEquals("请输入交办领导", form.tv1.getHint().toString());
        form.tv_tj.performClick();
        assertEquals("请输入交办领导", latestToast().trim());
    }
}
