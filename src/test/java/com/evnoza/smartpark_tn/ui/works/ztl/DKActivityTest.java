/*
 * Drives the land and plant carrier screens through Robolectric. Each test opens a list screen
 * with a menu name and waits for the loaded rows. It then clicks a row and opens the detail
 * activity from the intent that click started. It checks the files the detail shows, and the
 * extras handed to the map activity when the detail's map view is tapped. One test edits the
 * server store's factories table before any screen opens, so the detail loads a record whose
 * longitude is empty.
 */
package com.evnoza.smartpark_tn.ui.works.ztl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFMapActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFXQActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKMapActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKXQActivity;
import com.evnoza.smartpark_tn.views.LoadFileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Land and plant carriers: the list, a carrier's detail with its files, and its place on the map. */
@Config(qualifiers = "w400dp-h2000dp")
public class DKActivityTest extends StandInTest {

    /**
     * Waits until the named carrier's text appears, then clicks adapter position 1 rather than 0.
     * The detail is built from whatever intent that click started, so a change in list order opens
     * a different carrier and the later text checks fail.
     */
    private static Activity detailOf(Class<? extends Activity> list, Class<? extends Activity> detail, String name) {
        Activity screen = open(list, new Intent(RuntimeEnvironment.getApplication(), list).putExtra("menuName", "载体"));
        assertTrue(waitUntil(() -> texts(screen).contains(name)));
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick(); // the newest first
        return open(detail, waitForStarted(detail));
    }

    /**
     * Sends a down and an up at the same point, 10,10, 50 ms apart, so the gesture is a short tap
     * and not a long press. Both events carry the same down time t, as MotionEvent expects for one
     * gesture.
     */
    private static void tap(View map) {
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void aLandShowsItsFilesAndItsOutlineOnTheMap() {
        Activity land = detailOf(DKActivity.class, DKXQActivity.class, "东区A-01地块");
        assertTrue(waitUntil(() -> texts(land).contains("东区A-01地块规划图.png")));
        // The plant's file must not appear on the land's detail, so the file list is expected to
        // be limited to this carrier.
        assertFalse(texts(land).contains("厂房平面图.png"));
        tap(land.findViewById(R.id.bmapView));
        Intent map = waitForStarted(DKMapActivity.class);
        // The outline reaches the map as a serializable list in the data extra; for this land it
        // is expected to hold four entries.
        assertEquals(4, ((List<?>) map.getSerializableExtra("data")).size());
        assertEquals("东区A-01地块", map.getStringExtra("name"));
        open(DKMapActivity.class, map);

        // The storage permission is granted through the application's shadow before the download
        // screen opens. That screen is started directly with an id and a file name, and the test
        // waits for a toast that begins with the completion text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(LoadFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoadFileActivity.class)
                .putExtra("id", "1").putExtra("fileName", "东区A-01地块规划图.png"));
        assertTrue(waitUntil(() -> String.valueOf(latestToast()).startsWith("下载完成")));
    }

    @Test
    public void aPlantShowsItsFilesAndItsPlaceOnTheMap() {
        Activity plant = detailOf(CFActivity.class, CFXQActivity.class, "创业路标准厂房1号");
        assertTrue(waitUntil(() -> texts(plant).contains("厂房平面图.png")));
        tap(plant.findViewById(R.id.bmapView));
        Intent map = waitForStarted(CFMapActivity.class);
        // The plant's coordinates travel as strings in mLat and mLng, not as numbers, so the
        // comparison is on their exact text.
        assertEquals("31.808", map.getStringExtra("mLat"));
        assertEquals("119.971", map.getStringExtra("mLng"));
        open(CFMapActivity.class, map);
    }

    @Test
    public void aPlantWithoutALongitudeShowsNoMap() {
        // Blanks lon only on the record with this name, before the list loads, so the detail
        // receives an empty longitude.
        for (com.google.gson.JsonObject r : server.store().table("factories")) {
            if (r.get("name").getAsString().equals("创业路标准厂房1号")) r.addProperty("lon", "");
        }
        Activity plant = detailOf(CFActivity.class, CFXQActivity.class, "创业路标准厂房1号");
        assertTrue(waitUntil(() -> texts(plant).contains("厂房平面图.png")));
        // With an empty longitude, the test expects the second map view, bmapView2, to be visible.
        assertEquals(View.VISIBLE, plant.findViewById(R.id.bmapView2).getVisibility());
    }

    @Test
    public void theSearchNarrowsTheLands() {
        DKActivity list = open(DKActivity.class, new Intent(RuntimeEnvironment.getApplication(), DKActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The unfiltered list holds three lands; typing the filter text is expected to cut the
        // adapter count from 3 to 2.
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() == 3));
        ((EditText) list.findViewById(R.id.et_input)).setText("A-01");
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() == 2));
    }
}
