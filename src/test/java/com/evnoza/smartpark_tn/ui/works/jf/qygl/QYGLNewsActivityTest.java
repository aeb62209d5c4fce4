/*
 * Exercises company management: the company list, the edit screen opened from a row's edit button
 * with its tax and visit sub-lists, and the child add and edit screens those lists start for a
 * result. Each test drives the child by hand. It opens the child from the recorded
 * intent-for-result, acts on it, then passes the child's result code and intent back to the parent
 * with receiveResult. Robolectric does not route a child's result to its parent by itself.
 * Assertions check both the screens and the rows in the server store (companies, companyFb,
 * companyTps, yfjg). The news field keeps the list activity open, so its rows can be clicked after
 * an edit screen closes.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** QYGLNewsActivity (registered, opened by the system): a company edited with a new visit record and its picture, then its detail. */
@Config(qualifiers = "h2000dp")
public class QYGLNewsActivityTest extends StandInTest {

    /**
     * A new visit with one picture is added to the first company and saved. The company's
     * read-only detail must then list both the new visit and the one it already had.
     */
    @Test
    public void aVisitRecordWithAPictureIsSavedAndTheDetailShowsIt() throws Exception {
        QYGLXQXGActivity edit = openEdit();
        // Taken from news, which openEdit set, because the list is still needed after the edit
        // screen finishes.
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The company already has a visit on the edit screen before anything is added; the detail
        // check at the end looks for it again.
        assertTrue(texts(edit).contains("2026-10-09"));

        // The add button starts the new-visit screen for a result; toAdd keeps the request so the
        // result can be fed back to the same request.
        edit.findViewById(R.id.tv_add4).performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(edit).getNextStartedActivityForResult();
        ZFJLXZActivity add = open(ZFJLXZActivity.class, toAdd.intent);
        add.findViewById(R.id.tv_tj).performClick();
        // Submitting with no visitor entered must be refused with this toast before any picture or
        // field is set.
        assertEquals("走访人员不能为空!", latestToast());
        // Granted on the application shadow, so camera and storage permission checks pass when the
        // picture control is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle(200);
        RecyclerView pics = add.findViewById(R.id.recyclerView);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) pics.getAdapter()).getFooterLayout().performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        // A small temporary file is written so the returned Uri points at real content.
        File picture = File.createTempFile("visit", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The file's Uri is delivered as the picker's result, just as a chosen image would be.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The pick is uploaded straight away, and the picture table growing to three rows marks
        // the upload. The saved visit's tpid is later checked against that third id.
        assertTrue(waitUntil(() -> server.store().rows("companyTps").size() == 3));
        ((TextView) add.findViewById(R.id.tv0)).setText("王强");
        ((TextView) add.findViewById(R.id.tv1)).setText("2026-12-01");
        // Lets queued work finish before the form is submitted.
        idle(300);
        add.findViewById(R.id.tv_tj).performClick();
        // Passes the new visit back to the edit screen; until this runs, the edit screen's visit
        // list does not hold it.
        shadowOf(edit).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        // Saving sends the whole company with its sub-lists; waiting for isFinishing waits until
        // the save is accepted.
        edit.findViewById(R.id.tv_bc).performClick();
        assertTrue(waitUntil(edit::isFinishing));
        // The new visit is taken as the last companyFb row, so this relies on the save appending
        // it.
        JsonObject visit = server.store().rows("companyFb").get(server.store().rows("companyFb").size() - 1).getAsJsonObject();
        assertEquals("王强", visit.get("zfjlry").getAsString());
        // tpid "3" ties the saved visit to the picture uploaded earlier.
        assertEquals("3", visit.get("tpid").getAsString());

        // Clicking the row body, rather than its edit button, starts the read-only detail.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(QYGLXQXQActivity.class);
        assertNotNull(detail);
        QYGLXQXQActivity shown = open(QYGLXQXQActivity.class, detail);
        // The detail must show the new visit's date, the existing visit's date, and the platform
        // text that openEdit also waited for.
        assertTrue(waitUntil(() -> texts(shown).contains("2026-12-01") && texts(shown).contains("2026-10-09") && texts(shown).contains("锅炉热效率研究中心")));
    }

    /**
     * Renaming the company to another listed company's name must fail with the save-failed toast
     * and leave the stored name as it was. A valid rename, together with an edited tax row, must
     * then be saved.
     */
    @Test
    public void aDuplicateNameIsRefusedAndAnEditedTaxRowIsSaved() {
        QYGLXQXGActivity edit = openEdit();
        ((TextView) edit.findViewById(R.id.tv0)).setText("恒通物流有限公司");
        edit.findViewById(R.id.tv_bc).performClick();
        assertTrue(waitUntil(() -> "保存失败".equals(latestToast())));
        // Row 0 of companies is the company opened from list position 0; it still has its old name
        // after the refused save.
        assertEquals("华远机械有限公司", server.store().rows("companies").get(0).getAsJsonObject().get("companyName").getAsString());

        ((TextView) edit.findViewById(R.id.tv0)).setText("华远重工有限公司");
        ((RecyclerView) edit.findViewById(R.id.recyclerView2)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click on the first tax row started the tax edit screen for a result; toEdit keeps
        // that request for the reply.
        ShadowActivity.IntentForResult toEdit = shadowOf(edit).getNextStartedActivityForResult();
        KPXSXGActivity tax = open(KPXSXGActivity.class, toEdit.intent);
        ((TextView) tax.findViewById(R.id.tv3)).setText("2300万");
        tax.findViewById(R.id.tv_tj).performClick();
        // Without this, the edited tax value never reaches the edit screen and is not included in
        // the save.
        shadowOf(edit).receiveResult(toEdit.intent, shadowOf(tax).getResultCode(), shadowOf(tax).getResultIntent());
        edit.findViewById(R.id.tv_bc).performClick();
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals("华远重工有限公司", server.store().rows("companies").get(0).getAsJsonObject().get("companyName").getAsString());
        // The loop ORs across all companyFb rows. It passes when any row has zbid "1", types "1"
        // and the new kpnsns value, and a later non-matching row cannot clear an earlier match.
        boolean saved = false;
        for (com.google.gson.JsonElement e : server.store().rows("companyFb")) {
            JsonObject r = e.getAsJsonObject();
            saved |= "1".equals(r.get("zbid").getAsString()) && "1".equals(r.get("types").getAsString()) && "2300万".equals(r.get("kpnsns").getAsString());
        }
        assertTrue(saved);
    }

    /**
     * Set by openEdit and by the tests that open the list directly; it holds the list activity so
     * its rows stay reachable after a child screen finishes.
     */
    private QYGLNewsActivity news;

    /** The company list, and its first company's edit screen opened from the row's edit button. */
    private QYGLXQXGActivity openEdit() {
        // Opened with the menu name in the intent, just as the other list screens here are.
        news = open(QYGLNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYGLNewsActivity.class).putExtra("menuName", "企业管理"));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司") && texts(list).contains("宏达化工有限公司")));
        // The click goes to the row's center view, which starts the edit screen for a result. The
        // row itself starts the detail instead, as at 183 and 294.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.center).performClick();
        QYGLXQXGActivity edit = open(QYGLXQXGActivity.class, shadowOf(news).getNextStartedActivityForResult().intent);
        // Waiting for the platform text and a tax value confirms that the company's sub-lists
        // loaded before any test changes them.
        assertTrue(waitUntil(() -> texts(edit).contains("锅炉热效率研究中心") && texts(edit).contains("2100万")));
        return edit;
    }

    /**
     * The edit screen is opened while the server cannot be reached, so its company fails to load.
     * The server is restored and the form is saved. The save must leave the screen open and keep
     * all existing rows for company 1: three companyFb rows and two yfjg rows.
     */
    @Test
    public void aSaveAfterTheCompanyFailedToLoadKeepsItsRows() throws Exception {
        news = open(QYGLNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYGLNewsActivity.class).putExtra("menuName", "企业管理"));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司")));
        // Sends requests away from the test server, so the edit screen opened next cannot load its
        // company.
        pointAtNoServer();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.center).performClick();
        QYGLXQXGActivity edit = open(QYGLXQXGActivity.class, shadowOf(news).getNextStartedActivityForResult().intent);
        // Gives the failed load a full second to run its course before the server is restored.
        idle(1000);
        // Points later requests, including the save, back at the test server.
        System.setProperty("smartpark.server", server.url());

        ((TextView) edit.findViewById(R.id.tv0)).setText("华远机械有限公司");
        ((TextView) edit.findViewById(R.id.tv1)).setText("91510100MA1");
        edit.findViewById(R.id.tv_bc).performClick();
        // Waits long enough for the save's reply to be handled.
        idle(1500);
        // After a save that follows a failed load, the screen must stay open.
        assertTrue(!edit.isFinishing());
        // Tax rows and visits share companyFb, so the count of three with zbid "1" covers both.
        // None may be lost by a save from a form whose sub-lists never loaded.
        int taxesAndVisits = 0;
        for (com.google.gson.JsonElement e : server.store().rows("companyFb")) {
            if ("1".equals(e.getAsJsonObject().get("zbid").getAsString())) taxesAndVisits++;
        }
        assertEquals(3, taxesAndVisits);
        // The two yfjg rows with companyid "1" are counted the same way and must also survive the
        // save.
        int platforms = 0;
        for (com.google.gson.JsonElement e : server.store().rows("yfjg")) {
            if ("1".equals(e.getAsJsonObject().get("companyid").getAsString())) platforms++;
        }
        assertEquals(2, platforms);
    }

    /**
     * A tax value typed as "3.50" must reopen as "3.5". A visit whose description contains
     * decimals and numbers ending in zero must reopen with its visitor field still filled.
     */
    @Test
    public void rowsEditedToValuesEndingInZeroOpenAgain() {
        QYGLXQXGActivity edit = openEdit();
        RecyclerView taxes = edit.findViewById(R.id.recyclerView2);
        taxes.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult toTax = shadowOf(edit).getNextStartedActivityForResult();
        KPXSXGActivity tax = open(KPXSXGActivity.class, toTax.intent);
        ((TextView) tax.findViewById(R.id.tv2)).setText("3.50");
        tax.findViewById(R.id.tv_tj).performClick();
        // Feeds the edited tax row back so that reopening it shows the value the edit screen now
        // holds.
        shadowOf(edit).receiveResult(toTax.intent, shadowOf(tax).getResultCode(), shadowOf(tax).getResultIntent());
        // Lets the tax list re-bind before the same row is clicked again.
        idle(200);
        taxes.findViewHolderForAdapterPosition(0).itemView.performClick();
        KPXSXGActivity taxAgain = open(KPXSXGActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        // The trailing zero is dropped: "3.50" comes back as "3.5".
        assertEquals("3.5", ((TextView) taxAgain.findViewById(R.id.tv2)).getText().toString());

        RecyclerView visits = edit.findViewById(R.id.recyclerView4);
        visits.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult toVisit = shadowOf(edit).getNextStartedActivityForResult();
        ZFJLXGActivity visit = open(ZFJLXGActivity.class, toVisit.intent);
        ((TextView) visit.findViewById(R.id.tv4)).setText("产值1.5亿，员工120");
        visit.findViewById(R.id.tv_tj).performClick();
        // Feeds the edited visit back before it is reopened.
        shadowOf(edit).receiveResult(toVisit.intent, shadowOf(visit).getResultCode(), shadowOf(visit).getResultIntent());
        idle(200);
        visits.findViewHolderForAdapterPosition(0).itemView.performClick();
        ZFJLXGActivity visitAgain = open(ZFJLXGActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        // Reopening the edited visit must still show its visitor, so the changed description did
        // not stop the visit from loading.
        assertEquals("张伟", ((TextView) visitAgain.findViewById(R.id.tv0)).getText().toString());
    }

    /**
     * The same zero-ending values are written straight into the store before any screen loads.
     * They are then opened through the detail's read-only child screens instead of through the
     * edit screen.
     */
    @Test
    public void storedRowsWithValuesEndingInZeroOpenFromTheDetail() {
        // Rows 1 and 3 of companyFb are changed in place, so the list and detail read the new
        // values from the start.
        for (JsonObject r : server.store().table("companyFb")) {
            if ("1".equals(r.get("id").getAsString())) r.addProperty("kpnskp", "3.50");
            if ("3".equals(r.get("id").getAsString())) r.addProperty("zfjlqyqk", "产值1.5亿，员工120");
        }
        news = open(QYGLNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYGLNewsActivity.class).putExtra("menuName", "企业管理"));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司")));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        QYGLXQXQActivity detail = open(QYGLXQXQActivity.class, waitForStarted(QYGLXQXQActivity.class));
        // Waiting for the visitor's name ensures the visit list is bound before its rows are
        // clicked.
        assertTrue(waitUntil(() -> texts(detail).contains("张伟")));

        ((RecyclerView) detail.findViewById(R.id.recyclerView2)).findViewHolderForAdapterPosition(0).itemView.performClick();
        KPXSXGActivity2 tax = open(KPXSXGActivity2.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        // The stored "3.50" is shown as "3.5" in the read-only tax screen too.
        assertEquals("3.5", ((TextView) tax.findViewById(R.id.tv2)).getText().toString());
        ((RecyclerView) detail.findViewById(R.id.recyclerView4)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ZFJLXGActivity2 visit = open(ZFJLXGActivity2.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        assertEquals("张伟", ((TextView) visit.findViewById(R.id.tv0)).getText().toString());
    }

    /**
     * Two pictures are picked for a new visit and the first one is removed before submitting. When
     * the saved visit is opened again, it must carry one picture.
     */
    @Test
    public void aPictureRemovedFromANewVisitIsNotShownWhenTheVisitOpensAgain() throws Exception {
        QYGLXQXGActivity edit = openEdit();
        edit.findViewById(R.id.tv_add4).performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(edit).getNextStartedActivityForResult();
        ZFJLXZActivity add = open(ZFJLXZActivity.class, toAdd.intent);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pics = add.findViewById(R.id.recyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> grid = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) pics.getAdapter();
        // Runs twice. After pick i, the grid must hold i pictures, so each pick adds exactly one
        // entry: 1 after the first pick and 2 after the second.
        for (int i = 1; i <= 2; i++) {
            grid.getFooterLayout().performClick();
            ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
            File picture = File.createTempFile("visit", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // Final copy of i, so the lambda can compare against this round's count.
            final int shown = i;
            assertTrue(waitUntil(() -> grid.getData().size() == shown));
        }
        idle(200);
        // The delete icon on position 0 removes the first picture, taking the grid from 2 to 1.
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        assertEquals(1, grid.getData().size());
        ((TextView) add.findViewById(R.id.tv0)).setText("王强");
        ((TextView) add.findViewById(R.id.tv1)).setText("2026-12-01");
        add.findViewById(R.id.tv_tj).performClick();
        // Returns the visit to the edit screen with only the remaining picture.
        shadowOf(edit).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle(200);

        RecyclerView visits = edit.findViewById(R.id.recyclerView4);
        // The new visit is appended last, so its index is size minus one; with one existing visit,
        // that index is 1.
        int last = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) visits.getAdapter()).getData().size() - 1;
        visits.findViewHolderForAdapterPosition(last).itemView.performClick();
        ZFJLXGActivity visit = open(ZFJLXGActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        assertEquals("王强", ((TextView) visit.findViewById(R.id.tv0)).getText().toString());
        RecyclerView visitPics = visit.findViewById(R.id.recyclerView);
        // The reopened visit must have one picture, not the removed one as well.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) visitPics.getAdapter()).getData().size());
    }
}
