/*
 * Checks the map screen's layers against the server's seed data. Each test logs in through the
 * base class and opens MainActivity2 before MainActivity, because the map reads the layers the
 * main screen stored. It then picks a layer button and taps a marker or the map view. It reads the
 * result from the latest dialog's texts or from the next started activity's intent.
 */
package com.evnoza.smartpark_tn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.ui.home.xm.XMMAPActivity;
import com.evnoza.smartpark_tn.ui.home.yqzt.YQZTInfoActivity;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLXQXQActivity2;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The map overview: each layer's records from the stand-in, drawn on the map stand-in, and a tap on one. */
public class MainActivityTest extends StandInTest {

    /** Logs in, lets the main screen load the layers into the phone's store, then opens the map. */
    private MainActivity openMap() {
        Intent main = login("demo", "demo123");
        open(MainActivity2.class, main);
        // Runs the main looper for about 1.5 s so MainActivity2's replies are handled before the
        // map opens.
        idle(1500);
        return open(MainActivity.class);
    }

    private static BaiduMap map(MainActivity activity) {
        // Looks the MapView up on each call, so the markers read are the ones present at that
        // moment.
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    private static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog has shown or the latest one was closed. The contains() check
        // then fails with this text as its message, not with a NullPointerException.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    @Test
    public void companyLayerPutsAMarkerPerCompanyAndATapOpensTheCompany() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_qy).performClick();
        assertEquals(2, map(activity).getMarkers().size());
        // Markers count from 1 in the order they were added. True means a marker was there to tap.
        assertTrue(map(activity).clickMarker(1));
        Intent company = waitForStarted(QYGLXQXQActivity2.class);
        assertEquals("华远机械有限公司", ((QYGLBean.DataBean) company.getSerializableExtra("data")).getCompanyName());
    }

    @Test
    public void factoryLayerMarkerShowsItsWindow() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_cf).performClick();
        assertEquals(2, map(activity).getMarkers().size());
        // The return value is not checked, so a missing marker shows up as the dialog check
        // failing.
        map(activity).clickMarker(2);
        assertTrue(dialogTexts(), dialogTexts().contains("科技大道定制厂房"));
    }

    @Test
    public void landLayerDrawsEachPlotAndATapInsideShowsIt() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_dk).performClick();
        activity.findViewById(R.id.bmapView).performClick();
        assertTrue(dialogTexts(), dialogTexts().contains("西区B-03地块"));
    }

    @Test
    public void parkAndProjectLayersOpenTheirScreens() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_dk2).performClick();
        activity.findViewById(R.id.bmapView).performClick();
        // Waiting right after each tap pairs each started screen with the tap that caused it.
        assertNotNull(waitForStarted(YQZTInfoActivity.class));
        activity.findViewById(R.id.item_xm).performClick();
        activity.findViewById(R.id.bmapView).performClick();
        Intent project = waitForStarted(XMMAPActivity.class);
        assertEquals("开发大道改造工程", ((XMBean.DataBean) project.getSerializableExtra("data")).getName());
    }

    @Test
    public void aLayerPickedTwiceStillOpensOneScreenPerTap() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_xm).performClick();
        activity.findViewById(R.id.item_xm).performClick();
        activity.findViewById(R.id.bmapView).performClick();
        assertNotNull(waitForStarted(XMMAPActivity.class));
        // Waits the full 10 s, and no further XMMAPActivity start may arrive.
        assertNull("one tap opens one project", waitForStarted(XMMAPActivity.class));
    }
}
