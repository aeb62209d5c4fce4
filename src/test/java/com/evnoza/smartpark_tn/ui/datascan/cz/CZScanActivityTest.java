package com.evnoza.smartpark_tn.ui.datascan.cz;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.datascan.ScanPages;

import org.junit.Test;

/** The finance dashboard loads its chart pages; the code passes them no numbers. */
public class CZScanActivityTest extends StandInTest {

    @Test
    public void theChartPagesAreLoaded() {
        CZScanActivity scan = open(CZScanActivity.class);
        View root = scan.getWindow().getDecorView();
        assertTrue(ScanPages.calls(root), ScanPages.calls(root).contains("file:///android_asset/echart/cz1.html"));
    }
}
