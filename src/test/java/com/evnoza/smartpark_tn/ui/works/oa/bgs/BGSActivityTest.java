/*
 * Drives the office-document screens end to end: each test logs in as a seeded user, opens
 * BGSActivity under the 办公室问答 menu name, reaches a tab with tab(), waits for list text, clicks
 * rows into detail screens and then checks the bgswd table through row(). Tests that change the
 * store (menus, bgswd rows) do it before logging in and opening the screen, so the screen loads
 * the changed data. Each rejected submit is checked against latestToast() before the next field is
 * filled, so the order of the setText calls fixes which message each click must produce.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.OaTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Office documents (办公室问答): to approve, approved, send a document, my sent, an opinion that moves it. */
public class BGSActivityTest extends OaTest {

    @Test
    public void aPendingDocumentOpensWithItsFlowAndTakesTheOpinion() {
        login("lina", "lina123");
        BGSActivity activity = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        BGSFragment1 pending = tab(activity, BGSFragment1.class);
        // Both titles must be on screen before clickRow, which needs the view holder at position 1
        // to exist. shows() idles the main looper 50 ms before it reads the text.
        assertTrue(waitUntil(() -> shows(pending.getView(), "关于开展财政资金绩效评价的通知") && shows(pending.getView(), "关于报送重大项目进展情况的函")));
        // Asking for BGSFragment2 pages the ViewPager until that fragment has a view, so this also
        // loads the approved list.
        assertTrue(waitUntil(() -> shows(tab(activity, BGSFragment2.class).getView(), "关于开展统计执法检查的通知")));

        // clickRow returns the intent the row started, and open() launches the detail screen with
        // it, so the screen gets the extras the list put for row 1.
        BGSXQActivity11111 detail = open(BGSXQActivity11111.class, clickRow(activity, pending.getView(), 1));
        assertTrue(waitUntil(() -> shows(detail, "项目进展表.png") && shows(detail, "市发改委")));
        // The first submit, made with an empty opinion, must be refused with the toast below.
        detail.tv_tj.performClick();
        assertEquals("拟办意见不能为空!", latestToast().trim());
        detail.tv_do1.setText("拟同意，请王强会签");
        detail.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // All five fields must match one row. row() compares string forms, so the int 1 matches a
        // stored "1".
        assertNotNull(row("bgswd", "zbid", 1, "type", 1, "userid", 2, "zt", 2, "idea", "拟同意，请王强会签"));
    }

    @Test
    public void aSentDocumentReachesItsFirstReader() {
        login("demo", "demo123");
        BGSActivity activity = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        BGSFragment3 form = tab(activity, BGSFragment3.class);
        form.tv_tj.performClick();
        // With nothing filled in, tv0 is the first field checked.
        assertEquals("请输入常天开办文号", latestToast().trim());
        form.tv0.setText("46号");
        form.tv1.setText("市交通局");
        form.tv2.setText("2026-12-18");
        form.tv5.setText("做好春运准备");
        form.tv_tj.performClick();
        // The title tv4 is still empty here, yet the refusal names the missing handler, so the
        // handler check runs before any check on the title.
        assertEquals("请添加拟办人", latestToast().trim());
        // tv10 starts the org tree picker, and pick() answers that pending request with user id 2.
        form.tv10.performClick();
        pick(activity, "李娜", "2");
        form.tv4.setText("关于做好春运工作的通知");
        form.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The new document gets zbid 6 in the seeded store. Its type 0 row carries the unit, and
        // the type 1 row is user 2's open step with zt 1.
        assertNotNull(row("bgswd", "zbid", 6, "type", 0, "unit", "市交通局"));
        assertNotNull(row("bgswd", "zbid", 6, "type", 1, "userid", 2, "zt", 1));
        // A fresh BGSActivity reloads the lists; BGSFragment4 must now show the unit of the sent
        // document.
        BGSActivity again = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        assertTrue(waitUntil(() -> shows(tab(again, BGSFragment4.class).getView(), "市交通局")));

        // After switching to user 2, the same document must appear in her pending tab.
        login("lina", "lina123");
        BGSActivity lina = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        assertTrue(waitUntil(() -> shows(tab(lina, BGSFragment1.class).getView(), "市交通局")));
    }

    @Test
    public void theRegisteredDetailScreensOpenOnAPendingDocument() {
        login("lina", "lina123");
        BGSActivity activity = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        BGSFragment1 pending = tab(activity, BGSFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "关于报送重大项目进展情况的函")));
        // One row intent is reused for every screen: setClass keeps its extras and only changes
        // the target class.
        Intent row = clickRow(activity, pending.getView(), 1);
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(BGSXQActivity1.class, BGSXQActivity11.class, BGSXQActivity111.class, BGSXQActivity1111.class)) {
            android.app.Activity detail = open(screen, new Intent(row).setClass(activity, screen));
            // The screen's simple name is the assertion message, so a failure names the detail
            // class that did not load.
            assertTrue(screen.getSimpleName(), waitUntil(() -> shows(detail, "市发改委") && shows(detail, "项目进展表.png")));
        }
    }

    @Test
    public void theSecondDetailScreenSendsThePendingOpinion() {
        login("lina", "lina123");
        BGSActivity activity = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        BGSFragment1 pending = tab(activity, BGSFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "关于报送重大项目进展情况的函")));
        BGSXQActivity11 detail = open(BGSXQActivity11.class, new Intent(clickRow(activity, pending.getView(), 1)).setClass(activity, BGSXQActivity11.class));
        // lina's open step (row 2) is marked read once the screen has her steps.
        assertTrue(waitUntil(() -> row("bgswd", "id", 2, "sfck", 1) != null));
        detail.tv10.setText("拟同意");
        detail.tv_tj.performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(latestToast())));
        // The existing step with id 2 changes from zt 1 to zt 2 and gains the opinion.
        assertNotNull(row("bgswd", "id", 2, "zt", 2, "idea", "拟同意"));
    }

    @Test
    public void leavingTheScreenBeforeThePendingCountArrivesDoesNotCrash() {
        login("lina", "lina123");
        // The controller is kept so the lifecycle can be driven step by step below.
        ActivityController<BGSActivity> screen = Robolectric.buildActivity(BGSActivity.class, new Intent(RuntimeEnvironment.getApplication(), BGSActivity.class).putExtra("menuName", "办公室问答")).setup();
        assertTrue(waitUntil(() -> shows(tab(screen.get(), BGSFragment1.class).getView(), "关于报送重大项目进展情况的函")));
        // The person comes back to the screen (the pending tab asks for its count again) and leaves it at once.
        screen.pause().resume().pause().stop().destroy();
        // Idling 1.5 s lets late replies reach the destroyed screen. The test passes only if
        // nothing throws while they are handled.
        idle(1500);
    }

    @Test
    public void aUserWhoMaySendOnlyGetsTheSendFormAsHisFirstTab() {
        // lina's rights hold the 发办文单 button but neither list button, so the form is the first tab.
        server.store().table("menus").removeIf(m -> m.get("menuUrl").getAsString().matches("bgsclassify[12]"));
        login("lina", "lina123");
        BGSActivity activity = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        BGSFragment3 form = tab(activity, BGSFragment3.class);
        // The hint ties the found fragment to the send form's layout.
        assertEquals("请输入来文标题", form.tv4.getHint().toString());
        form.tv_tj.performClick();
        assertEquals("请输入常天开办文号", latestToast().trim());
    }

    @Test
    public void theSenderWhoHasNotPickedTheHandlerSendsNoOpinion() {
        // lina sent document 1, which waits for its handler (ABZT 4), and her own opinion is still open.
        for (JsonObject r : server.store().table("bgswd")) {
            // Only the type 0 row of document 1 is changed. The values are written as strings, the
            // form row() reads them back in.
            if ("1".equals(r.get("zbid").getAsString()) && "0".equals(r.get("type").getAsString())) {
                r.addProperty("abzt", "4");
                r.addProperty("senduser", "2");
            }
        }
        login("lina", "lina123");
        BGSActivity activity = open(BGSActivity.class, new Intent().putExtra("menuName", "办公室问答"));
        BGSFragment1 pending = tab(activity, BGSFragment1.class);
        assertTrue(waitUntil(() -> shows(pending.getView(), "关于报送重大项目进展情况的函")));
        BGSXQActivity1 detail = open(BGSXQActivity1.class, new Intent(clickRow(activity, pending.getView(), 1)).setClass(activity, BGSXQActivity1.class));
        // Waiting for tv14 to be shown means the sender branch of the layout is in place before
        // the submit.
        assertTrue(waitUntil(() -> shows(detail, "市发改委") && detail.findViewById(R.id.tv14).isShown()));
        ((TextView) detail.findViewById(R.id.tv10)).setText("拟同意");
        detail.findViewById(R.id.tv_tj).performClick();
        assertEquals("请添加处理人", latestToast().trim());
        // Idling lets any request the click started finish. Step 2 must still have zt 1, which
        // shows no opinion was stored.
        idle(1000);
        assertNotNull(row("bgswd", "id", 2, "zt", 1));
    }
}
