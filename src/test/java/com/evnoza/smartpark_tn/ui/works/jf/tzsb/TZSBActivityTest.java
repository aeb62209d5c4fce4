/*
 * Exercises the device list. The first test narrows the list by typing into et_input alone, with
 * no search action, and opens a row's detail. The other two add ten rows with ids 4 to 13 to the
 * server's "tzsb" table, so the list needs a second window, and scroll to the end to load it. The
 * last test stops the server before that window is asked for and waits for the retry footer. It
 * then starts a server on the same port, adds the same rows again, and taps the footer to fetch
 * the window once more.
 */
package com.evnoza.smartpark_tn.ui.works.jf.tzsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import smartpark.server.StubServer;

/** 投资商报: the stand-in's devices, the keyword search, a row's detail. */
public class TZSBActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TZSBActivity.class).putExtra("menuName", "投资商报");
        TZSBActivity activity = open(TZSBActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // At least the three seeded rows must have arrived before the keyword is typed.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() >= 3));
        ((EditText) activity.findViewById(R.id.et_input)).setText("起重机");
        assertTrue(waitUntil(() -> texts(list).contains("TZ-002") && !texts(list).contains("TZ-001")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(TZSBXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(TZSBXQActivity.class, detail));
        assertTrue(shown, shown.contains("恒通物流") && shown.contains("科技路12号"));
    }

    @Test
    public void scrollingLoadsTheNextWindowOfTen() {
        // Builds ten extra rows, ids 4 to 13. The codes run from "TZ-14" to "TZ-113", since "TZ-1"
        // + 13 gives "TZ-113", the last code the list has to reach.
        for (int i = 4; i <= 13; i++) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("id", String.valueOf(i));
            row.addProperty("devicecode", "TZ-1" + i);
            row.addProperty("devicename", "设备" + i);
            server.store().table("tzsb").add(row);
        }
        TZSBActivity activity = open(TZSBActivity.class, new Intent(RuntimeEnvironment.getApplication(), TZSBActivity.class).putExtra("menuName", "投资商报"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A first window of ten rows must be on screen before scrolling, so that the scroll below
        // asks for the next window.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() >= 10));
        // Each poll scrolls to the current last position again, because the count grows as the
        // next window arrives. The loop ends once "TZ-113" is bound.
        assertTrue(waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains("TZ-113");
        }));
    }

    @Test
    public void aLoadMoreThatFailedIsRetriedForTheSamePage() throws Exception {
        addDevices(server);
        TZSBActivity activity = open(TZSBActivity.class, new Intent(RuntimeEnvironment.getApplication(), TZSBActivity.class).putExtra("menuName", "投资商报"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() >= 10));
        // the server is away while the next page is asked for, then back
        int port = server.port();
        server.stop();
        assertTrue(texts(list), waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // This footer text shows once the next-window request has failed.
            return texts(list).contains("加载失败，点击重试");
        }));
        // The rows are added again through addDevices, so that the retried window can contain
        // "TZ-113".
        server = StubServer.start(port);
        addDevices(server);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(200);
        // The last adapter position is the failure footer, and clicking it asks for the same
        // window again.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue(texts(list), waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains("TZ-113");
        }));
    }

    /**
     * Appends ten device rows, ids 4 to 13 with codes up to "TZ-113", to the given server's "tzsb"
     * table. The server is a parameter because the test replaces the server field with a restarted
     * one.
     */
    private static void addDevices(StubServer server) {
        for (int i = 4; i <= 13; i++) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("id", String.valueOf(i));
            row.addProperty("devicecode", "TZ-1" + i);
            row.addProperty("devicename", "设备" + i);
            server.store().table("tzsb").add(row);
        }
    }
}
