package com.evnoza.smartpark_tn.ui.datascan.kj;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.datascan.ScanPages;

import org.junit.Test;

/** The science dashboard: patents, high-tech companies, research bodies and talents counted from the records for this year and last. */
public class KJScanActivityTest extends StandInTest {

    @Test
    public void eachCardAndChartGetsTheCountsOfTheRecords() {
        KJScanActivity scan = open(KJScanActivity.class);
        View root = scan.getWindow().getDecorView();
        // patents: 4+3+2+3 this year, 3+2+1+2 last year; high-tech recognitions: 2 and 1; abroad talents: 1 and 2
        assertTrue(texts(scan), waitUntil(() -> texts(scan).contains("12个") && texts(scan).contains("8个")));
        assertTrue(texts(scan).contains("2个"));
        assertTrue(texts(scan).contains("1人"));
        ((ViewPager) scan.findViewById(R.id.vp_pager)).setCurrentItem(5, false);
        idle(300);
        ScanPages.finishLoads(root);
        assertTrue(ScanPages.calls(root), waitUntil(() -> ScanPages.calls(root).contains("\"thisYearNum\":[{\"name\":\"博士\",\"value\":1}")));
        assertTrue(ScanPages.calls(root).contains("{\"name\":\"青龙街道\",\"value\":1}"));
    }
}
