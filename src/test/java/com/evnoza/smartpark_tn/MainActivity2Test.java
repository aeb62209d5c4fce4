/*
 * Checks what the main screen does after logging in: what its start-up requests store in
 * preferences and the local database, how server rows drive its unread counters, and how a higher
 * served version leads to the download and the installer. Each test logs in as the demo user,
 * starts MainActivity2 and then waits on asynchronous results. The tests edit server tables
 * directly through server.store() before or during a run.
 */
package com.evnoza.smartpark_tn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.ui.tab.MineFragment;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.views.versioncheck.core.VersionDialogActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import java.lang.reflect.Field;

/** The main screen's start-up loads, its unread counters and the version check. */
public class MainActivity2Test extends StandInTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() throws Exception {
        // Grants every permission the app requests, so no permission prompt holds up start-up.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        SharedPreferencesUtils.setParam(app, "isScan", "1");
    }

    private String pref(String key) {
        return (String) SharedPreferencesUtils.getParam(app, key, "");
    }

    /**
     * Reads a private int field by reflection. The name must match a field in MainActivity2, or
     * the call throws NoSuchFieldException.
     */
    private static int counter(MainActivity2 main, String name) throws Exception {
        Field f = MainActivity2.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(main);
    }

    @Test
    public void theStartUpLoadsAreStoredWhereTheScreensReadThem() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup().get();
        // The loads are asynchronous; this waits for the last values they store before checking
        // them all.
        assertTrue(waitUntil(() -> pref("zsID2").length() > 0 && pref("fgldids2").length() > 0
                && DBManager.getInstance().getModels("1").size() > 0));
        assertEquals("9", pref("zsID1"));
        assertEquals("10", pref("zsID2"));
        assertEquals("管委会领导", pref("ename"));
        assertEquals("2,3,4,5,6,7,8", pref("bmids"));
        assertEquals("2,3,4,5,6,7,8", pref("fgldids"));
        assertTrue(waitUntil(() -> "管委会领导".equals(pref("ejbmName"))));
        // The expected model count is the number of appcenter rows for user 1 marked downloaded.
        int apps = 0;
        for (JsonElement r : server.store().rows("appcenter")) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("userId").getAsInt() == 1 && o.get("downloaded").getAsBoolean()) apps++;
        }
        assertEquals(apps, DBManager.getInstance().getModels("1").size());
        assertEquals("招商局", DBManager.getInstance().getBMName("202"));
        assertEquals("李娜", DBManager.getInstance().getLxrName("2"));
        assertTrue(DBManager.getInstance().getAllQYData().size() >= 2);
        // Nothing is started, because the served version is not newer.
        assertNull("no update while the served version equals the app's",
                shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPendingItemRaisesItsCounter() throws Exception {
        // Removes user 1's rows so both counters start at zero. Rows without the key compare as an
        // empty string and stay.
        server.store().table("zdjbd").removeIf(r -> "1".equals(r.has("userId") ? r.get("userId").getAsString() : ""));
        server.store().table("tz").removeIf(r -> "1".equals(r.has("receiverId") ? r.get("receiverId").getAsString() : ""));
        ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup();
        idle(1500);
        assertEquals(0, counter(c.get(), "numNoRead1"));
        assertEquals(0, counter(c.get(), "numNoRead44"));
        JsonObject jbd = new JsonObject();
        jbd.addProperty("userId", 1);
        jbd.addProperty("sts", "1");
        server.store().table("zdjbd").add(jbd);
        JsonObject tz = new JsonObject();
        tz.addProperty("receiverId", 1);
        tz.addProperty("sts", 1);
        tz.addProperty("type", 1);
        server.store().table("tz").add(tz);
        // The pause and resume make the screen fetch its counters again. The two added rows must
        // each raise their own counter from 0 to 1 and leave numNoRead4 at 0.
        c.pause().resume();
        assertTrue(waitUntil(() -> {
            try {
                return counter(c.get(), "numNoRead1") == 1 && counter(c.get(), "numNoRead44") == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertEquals(0, counter(c.get(), "numNoRead4"));
    }

    @Test
    public void aNewerServedVersionIsDownloadedAndHandedToTheInstaller() {
        // A versionCode of 2 makes the served version newer. Its content becomes the dialog
        // message checked below.
        server.store().table("versions").get(0).addProperty("versionCode", 2);
        server.store().table("versions").get(0).addProperty("content", "修复了若干问题");
        // A phone's shared storage holds the app's external files folder, as the provider's paths expect.
        File files = app.getExternalFilesDir(null);
        while (!files.getName().equals("Android")) files = files.getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(files.getParentFile().toPath());
        Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup();
        // The intent carries the VersionParams that open hands to the update screen.
        Intent update = waitForStarted(VersionDialogActivity.class);
        assertNotNull(update);
        open(VersionDialogActivity.class, update);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("修复了若干问题", shadowOf(dialog).getMessage().toString());
        // Taps update, then waits for the ACTION_VIEW intent that the installer hand-off starts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        }));
        // getNextStartedActivity takes the intent off the queue; peekNextStartedActivity in the
        // loop only looked at it.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void theMineTabSaysWhenTheVersionIsTheLatest() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup().get();
        // Switches to the mine tab; the idle lets its fragment attach before the search.
        main.rl_4.performClick();
        idle(500);
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        // The version row runs the check; with versions equal, it answers with a toast.
        mine.getView().findViewById(R.id.re_version).performClick();
        assertTrue(waitUntil(() -> "当前版本为最新版本".equals(latestToast())));
    }
}
