/*
 * Tests the law-enforcement screens: the company list, a company's detail with its inspection and
 * training tabs, the forms that add or edit those records, and the company edit screen. Every test
 * logs in and opens the list first, and the list also starts the due-review list. Tests take
 * started intents in order through next and hand results back with receiveResult. Server rows are
 * checked through record and the zhzf_fb, zhzf_tp and zhzf_zb tables. The last three tests make
 * the form's loads fail or stall, then save against the test server. They check that the company
 * still has 8 rows with zbid 1 and that the form stays open.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mylhyl.acp.AcpActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;

/** Law enforcement: companies, their inspections and trainings (with photos), and editing a company. */
public class LawEnforcementTest extends StandInTest {

    /**
     * The company list opened before each test; tests reach every other screen from it.
     */
    private ZHZFActivity list;

    @Before
    public void openTheList() {
        // Logging in must succeed before the list opens, since the list loads with that session.
        assertNotNull(login("demo", "demo123"));
        list = open(ZHZFActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZHZFActivity.class)
                .putExtra("menuName", "招父架构管理"));
        // Waiting for the first company makes sure every test starts with the rows laid out and
        // clickable.
        assertTrue(waitUntil(() -> texts(list).contains("江南新材料有限公司")));
    }

    /**
     * Pops started intents until one names the wanted class; the intents it skips are dropped, so
     * tests must ask for screens in the order they were started. An empty queue fails the test.
     */
    private Intent next(Activity from, Class<? extends Activity> type) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /**
     * Searches only the attached child views, so the row must be on screen; a row scrolled out of
     * view fails the test.
     */
    private static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Returns the first zhzf_fb row of the given ty whose field equals the value, or null. The has
     * check skips rows of other kinds that lack the field. Tests use the null result to prove a
     * row was removed.
     */
    private JsonObject record(String ty, String field, String value) {
        for (JsonElement e : server.store().rows("zhzf_fb")) {
            JsonObject o = e.getAsJsonObject();
            if (ty.equals(o.get("ty").getAsString()) && o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** The camera permission is granted in Acp's window; the gallery answers with a picture file. */
    private void addPhoto(Activity form, RecyclerView pics) throws IOException {
        // All three permissions are denied first, so the add tile cannot open the gallery directly
        // and has to go through AcpActivity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((android.view.ViewGroup) pics.getChildAt(pics.getChildCount() - 1)).getChildAt(0).performClick();
        // The last child of the photo list is the add tile; its click starts AcpActivity with the
        // permissions to ask for.
        Intent ask = next(form, AcpActivity.class);
        AcpActivity acp = open(AcpActivity.class, ask);
        String[] asked = ask.getStringArrayExtra("acp_permissions");
        // The shadow grants the asked permissions before the callback, so a later check of them
        // succeeds; every entry of granted is PERMISSION_GRANTED, one per asked permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        acp.onRequestPermissionsResult(1, asked, granted);
        // Once Acp reports the grant, the form starts the gallery; this intent receives the
        // picture below.
        Intent gallery = shadowOf(form).getNextStartedActivity();
        // The file only has to exist in the cache directory so its Uri can be handed back as the
        // picked picture.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Delivered as RESULT_OK with the file Uri as data, as a gallery pick would be.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void aCompanyShowsItsInspectionsTrainingsAndDueReviews() {
        // Opening the company list also started the due-review list, so its intent is the first
        // one queued.
        JCJLFCListActivity due = open(JCJLFCListActivity.class, next(list, JCJLFCListActivity.class));
        assertTrue(waitUntil(() -> texts(due).contains("江南新材料有限公司") && texts(due).contains("2026-12-20")));
        // The idle lets the due list finish loading, so the absence check below is not passed by a
        // list still empty.
        idle(1000);
        // 华东智能装备股份公司's only inspection has been reviewed, so it waits for no review.
        assertFalse(texts(due).contains("华东智能装备股份公司"));

        // Clicking the row body opens the read-only detail; the edit screen is reached through the
        // row's center view instead.
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").performClick();
        ZHZFXQActivity detail = open(ZHZFXQActivity.class, next(list, ZHZFXQActivity.class));
        assertTrue(waitUntil(() -> texts(detail).contains("园区东区纬一路8号")));

        // rl_5 shows the inspection tab, whose rows are loaded on demand.
        detail.findViewById(R.id.rl_5).performClick();
        assertTrue(waitUntil(() -> texts(detail).contains("2026-12-02")));
        row(detail.findViewById(R.id.recyclerViewAQ), "2026-12-02").performClick();
        JCXQActivity inspection = open(JCXQActivity.class, next(detail, JCXQActivity.class));
        assertTrue(texts(inspection).contains("危化品仓库标识不全，限期整改"));
        RecyclerView photos = inspection.findViewById(R.id.recyclerView);
        // The served inspection has exactly one photo.
        assertEquals(1, photos.getAdapter().getItemCount());

        // rl_6 switches to the trainings tab.
        detail.findViewById(R.id.rl_6).performClick();
        assertTrue(waitUntil(() -> texts(detail).contains("危化品安全管理培训")));
    }

    @Test
    public void anInspectionIsAddedWithItsPhoto() throws IOException {
        // Drains the due-review intent so the next call finds the detail screen.
        next(list, JCJLFCListActivity.class);
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").performClick();
        ZHZFXQActivity detail = open(ZHZFXQActivity.class, next(list, ZHZFXQActivity.class));
        detail.findViewById(R.id.rl_5).performClick();
        assertTrue(waitUntil(() -> texts(detail).contains("2026-12-02")));
        detail.findViewById(R.id.xzAQ).performClick();
        Intent add = next(detail, JCXZActivity.class);
        JCXZActivity form = open(JCXZActivity.class, add);

        ((TextView) form.findViewById(R.id.tv1)).setText("张伟");
        ((TextView) form.findViewById(R.id.tv2)).setText("2026-12-18");
        ((TextView) form.findViewById(R.id.tv3)).setText("消防通道堆放杂物，当场清理");
        ((TextView) form.findViewById(R.id.tv4)).setText("2026-12-25");
        addPhoto(form, form.findViewById(R.id.recyclerView));
        // A third zhzf_tp row shows the upload reached the server; its id 3 becomes the new
        // record's tpid.
        assertTrue(waitUntil(() -> server.store().rows("zhzf_tp").size() == 3));

        // bc saves the inspection; the form finishes only after the save has been handled.
        form.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(form::isFinishing));
        JsonObject added = record("jcjl", "js", "消防通道堆放杂物，当场清理");
        // The new inspection is tied to company 1 through zbid.
        assertEquals("1", added.get("zbid").getAsString());
        assertEquals("3", added.get("tpid").getAsString());
        // The existing inspection keeps tpid 2, so adding a record does not touch the photos of
        // others.
        assertEquals("2", record("jcjl", "js", "危化品仓库标识不全，限期整改").get("tpid").getAsString());
        // The company row's ywfl must still read the same after the save.
        assertEquals("工业", server.store().rows("zhzf_zb").get(0).getAsJsonObject().get("ywfl").getAsString());

        // Passing the form's result back makes the detail reload, so the new inspection's date
        // appears.
        shadowOf(detail).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(waitUntil(() -> texts(detail).contains("2026-12-18")));
    }

    @Test
    public void aCompanyIsEditedAndTheListShowsIt() {
        next(list, JCJLFCListActivity.class);
        ((TextView) list.findViewById(R.id.et_input)).setText("华东");
        ((TextView) list.findViewById(R.id.et_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(list).contains("华东智能装备股份公司") && !texts(list).contains("江南新材料有限公司")));
        // The center view of a row opens the edit screen instead of the detail.
        row(list.findViewById(R.id.recyclerView), "华东智能装备股份公司").findViewById(R.id.center).performClick();
        Intent edit = next(list, ZHZFXGXQActivity.class);
        ZHZFXGXQActivity form = open(ZHZFXGXQActivity.class, edit);
        // The form fills tv0 with the company name only after its load, so the edit waits for
        // that.
        assertTrue(waitUntil(() -> "华东智能装备股份公司".equals(((TextView) form.findViewById(R.id.tv0)).getText().toString())));
        ((TextView) form.findViewById(R.id.tv0)).setText("华东智能装备集团");
        form.findViewById(R.id.tv_bc).performClick();
        assertTrue(waitUntil(form::isFinishing));
        // The edit's result makes the list reload and show the new name.
        shadowOf(list).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(waitUntil(() -> texts(list).contains("华东智能装备集团")));
        // Saving the company must not remove its inspections.
        assertTrue(record("jcjl", "js", "废气处理设施运行正常") != null);
    }

    @Test
    public void aTrainingIsAddedWithItsPhotoOnTheEditScreen() throws IOException {
        next(list, JCJLFCListActivity.class);
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").findViewById(R.id.center).performClick();
        Intent edit = next(list, ZHZFXGXQActivity.class);
        ZHZFXGXQActivity form = open(ZHZFXGXQActivity.class, edit);
        assertTrue(waitUntil(() -> texts(form).contains("危化品安全管理培训")));

        // xz2 opens the form that adds a training on the edit screen.
        form.findViewById(R.id.xz2).performClick();
        Intent add = next(form, PXXZActivity2.class);
        PXXZActivity2 training = open(PXXZActivity2.class, add);
        ((TextView) training.findViewById(R.id.tv1)).setText("2026-12-16");
        ((TextView) training.findViewById(R.id.tv2)).setText("冬季消防安全培训");
        ((TextView) training.findViewById(R.id.tv3)).setText("是");
        addPhoto(training, training.findViewById(R.id.recyclerView));
        // The training's photo is uploaded as a third zhzf_tp row, id 3.
        assertTrue(waitUntil(() -> server.store().rows("zhzf_tp").size() == 3));
        training.findViewById(R.id.bc).performClick();
        // The training's result goes back to the edit form; the rows are checked only after the
        // form itself is saved.
        shadowOf(form).receiveResult(add, shadowOf(training).getResultCode(), shadowOf(training).getResultIntent());
        idle(200);

        ((TextView) form.findViewById(R.id.tv0)).setText("");
        // An empty company name is refused with a toast, and the form stays open.
        form.findViewById(R.id.tv_bc).performClick();
        assertEquals("公司名称不能为空!", latestToast());
        ((TextView) form.findViewById(R.id.tv0)).setText("江南新材料有限公司");
        form.findViewById(R.id.tv_bc).performClick();
        assertTrue(waitUntil(form::isFinishing));
        // The new training carries the uploaded photo's id, and the existing training and
        // inspection rows are kept.
        assertEquals("3", record("pxjl", "pxmc", "冬季消防安全培训").get("tpid").getAsString());
        assertTrue(record("pxjl", "pxmc", "危化品安全管理培训") != null);
        assertTrue(record("jcjl", "js", "危化品仓库标识不全，限期整改") != null);
    }

    @Test
    public void anInspectionIsEditedAndAnotherRemovedOnTheEditScreen() {
        next(list, JCJLFCListActivity.class);
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").findViewById(R.id.center).performClick();
        Intent edit = next(list, ZHZFXGXQActivity.class);
        ZHZFXGXQActivity form = open(ZHZFXGXQActivity.class, edit);
        form.findViewById(R.id.rl_5).performClick();
        assertTrue(waitUntil(() -> texts(form).contains("2026-12-02")));

        // On the edit screen an inspection row opens JCXZActivity3, prefilled with that record.
        row(form.findViewById(R.id.recyclerViewAQ), "2026-12-02").performClick();
        Intent open = next(form, JCXZActivity3.class);
        JCXZActivity3 one = open(JCXZActivity3.class, open);
        assertEquals("危化品仓库标识不全，限期整改", ((TextView) one.findViewById(R.id.tv3)).getText().toString());
        ((TextView) one.findViewById(R.id.tv3)).setText("危化品仓库标识已补全");
        one.findViewById(R.id.bc).performClick();
        shadowOf(form).receiveResult(open, shadowOf(one).getResultCode(), shadowOf(one).getResultIntent());

        // ll_type2 switches to the second inspection list, whose rows show in recyclerViewXF.
        form.findViewById(R.id.ll_type2).performClick();
        assertTrue(waitUntil(() -> texts(form).contains("2026-11-18")));
        row(form.findViewById(R.id.recyclerViewXF), "2026-11-18").performClick();
        Intent open2 = next(form, JCXZActivity3.class);
        JCXZActivity3 two = open(JCXZActivity3.class, open2);
        // sc removes the record; its result tells the edit form to drop it.
        two.findViewById(R.id.sc).performClick();
        shadowOf(form).receiveResult(open2, shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());

        // The form's save writes both changes: the edited inspection keeps tpid 2 under its new
        // text, and the removed one is gone.
        form.findViewById(R.id.tv_bc).performClick();
        assertTrue(waitUntil(form::isFinishing));
        assertEquals("2", record("jcjl", "js", "危化品仓库标识已补全").get("tpid").getAsString());
        assertTrue(record("jcjl", "js", "危化品仓库标识不全，限期整改") == null);
        assertTrue(record("jcjl", "js", "灭火器过期两具，已更换") == null);
    }

    @Test
    public void aSaveAfterTheChildListsFailedToLoadKeepsTheirRows() throws Exception {
        next(list, JCJLFCListActivity.class);
        // From here the server is unreachable, so the edit form's loads of its child lists fail.
        pointAtNoServer();
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").findViewById(R.id.center).performClick();
        ZHZFXGXQActivity form = open(ZHZFXGXQActivity.class, next(list, ZHZFXGXQActivity.class));
        idle(1000);
        // The server is restored only after the loads failed, so the save itself reaches the test
        // server.
        System.setProperty("smartpark.server", server.url());

        form.findViewById(R.id.tv_bc).performClick();
        idle(1500);
        // The save is refused while the child lists are unloaded. 8 is the row count expected when
        // the company's rows with zbid 1 are neither dropped nor added.
        assertTrue(!form.isFinishing());
        int rows = 0;
        for (JsonElement e : server.store().rows("zhzf_fb")) {
            if ("1".equals(e.getAsJsonObject().get("zbid").getAsString())) rows++;
        }
        assertEquals(8, rows);
    }

    @Test
    public void anInspectionSavedAfterTheRecordsFailedToLoadKeepsTheirRows() throws Exception {
        next(list, JCJLFCListActivity.class);
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").performClick();
        ZHZFXQActivity detail = open(ZHZFXQActivity.class, next(list, ZHZFXQActivity.class));
        detail.findViewById(R.id.rl_5).performClick();
        assertTrue(waitUntil(() -> texts(detail).contains("2026-12-02")));
        // The inspection form opens while the server is unreachable, so its loads of the existing
        // records fail.
        pointAtNoServer();
        detail.findViewById(R.id.xzAQ).performClick();
        JCXZActivity form = open(JCXZActivity.class, next(detail, JCXZActivity.class));
        idle(1000);
        System.setProperty("smartpark.server", server.url());

        ((TextView) form.findViewById(R.id.tv1)).setText("张伟");
        ((TextView) form.findViewById(R.id.tv2)).setText("2026-12-18");
        ((TextView) form.findViewById(R.id.tv3)).setText("消防通道堆放杂物，当场清理");
        form.findViewById(R.id.bc).performClick();
        idle(1500);
        // The form stays open and no row is added or lost, so the count is still 8.
        assertTrue(!form.isFinishing());
        int rows = 0;
        for (JsonElement e : server.store().rows("zhzf_fb")) {
            if ("1".equals(e.getAsJsonObject().get("zbid").getAsString())) rows++;
        }
        assertEquals(8, rows);
    }

    @Test
    public void anInspectionSavedBeforeTheRecordsLoadedKeepsTheirRows() throws Exception {
        next(list, JCJLFCListActivity.class);
        row(list.findViewById(R.id.recyclerView), "江南新材料有限公司").performClick();
        ZHZFXQActivity detail = open(ZHZFXQActivity.class, next(list, ZHZFXQActivity.class));
        detail.findViewById(R.id.rl_5).performClick();
        assertTrue(waitUntil(() -> texts(detail).contains("2026-12-02")));
        // This socket takes the form's loads and never answers them; its other host name keeps the
        // save from queueing behind them.
        try (ServerSocket slow = new ServerSocket(0)) {
            // Port 0 asks the system for a free port; the form's loads go to this socket, which
            // accepts them but never answers.
            System.setProperty("smartpark.server", "http://localhost:" + slow.getLocalPort());
            detail.findViewById(R.id.xzAQ).performClick();
            JCXZActivity form = open(JCXZActivity.class, next(detail, JCXZActivity.class));
            // Restored right after the form opens, so only its loads hang while the save goes to
            // the test server.
            System.setProperty("smartpark.server", server.url());

            ((TextView) form.findViewById(R.id.tv1)).setText("张伟");
            ((TextView) form.findViewById(R.id.tv2)).setText("2026-12-18");
            ((TextView) form.findViewById(R.id.tv3)).setText("消防通道堆放杂物，当场清理");
            form.findViewById(R.id.bc).performClick();
            idle(1500);
            // A save attempted before the records arrive must also leave the form open and the 8
            // rows untouched.
            assertTrue(!form.isFinishing());
            int rows = 0;
            for (JsonElement e : server.store().rows("zhzf_fb")) {
                if ("1".equals(e.getAsJsonObject().get("zbid").getAsString())) rows++;
            }
            assertEquals(8, rows);
        }
    }
}
