package com.evnoza.smartpark_tn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.ui.home.yqzt.YQZTInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The map overview: each layer's records from the stand-in, drawn on the map stand-in, and a tap on one. */
public class MainActivityTest extends StandInTest {

    /** Logs in, lets the main screen load the layers into the phone's store, then opens the map. */
    private MainActivity openMap() {
        Intent main = login("demo", "demo123");
        open(MainActivity2.class, main);
        idle(1500);
        return open(MainActivity.class);
    }

    private static BaiduMap map(MainActivity activity) {
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    private static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    @Test
    public void companyLayerPutsAMarkerPerCompanyAndATapOpensTheCompany() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_qy).performClick();
        assertEquals(2, map(activity).getMarkers().size());
        assertTrue(map(activity).clickMarker(1));
    }

    @Test
    public void factoryLayerMarkerShowsItsWindow() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_cf).performClick();
        assertEquals(2, map(activity).getMarkers().size());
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
    public void parkLayerOpensThePark() {
        MainActivity activity = openMap();
        activity.findViewById(R.id.item_dk2).performClick();
        activity.findViewById(R.id.bmapView).performClick();
        assertNotNull(waitForStarted(YQZTInfoActivity.class));
    }
}
