/*
 * Drives the investment dashboard and its two single-chart screens, and checks what they show
 * against the project records the test server holds. Each check waits on a condition, because the
 * figures and chart data appear only after the screen opens. Chart data is read through ScanPages:
 * finishLoads is called on a screen's root before its recorded calls are searched. Each such
 * assertion carries those calls as its failure message, so a mismatch prints what was sent.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.datascan.ScanPages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The investment dashboard: projects counted and their amounts summed by stage, capital and year from the project records. */
public class ZSScanActivityTest extends StandInTest {

    @Test
    public void eachCardAndChartGetsTheSumsOfTheProjects() {
        ZSScanActivity scan = open(ZSScanActivity.class);
        View root = scan.getWindow().getDecorView();
        // by size this year: all 8 of 亿元 and more
        assertTrue(waitUntil(() -> texts(scan).contains("8个") && texts(scan).contains("0个")));
        // 前期项目 this year: 90000 + 20000 内资
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            // The fragment is found by type in the manager's list rather than by position. Tapping
            // ll_1 on it switches the card to the figures the next wait looks for.
            if (f instanceof ZSScanFragment3) f.getView().findViewById(R.id.ll_1).performClick();
        }
        assertTrue(waitUntil(() -> texts(scan).contains("110000")));
        ScanPages.finishLoads(root);
        // The two totals match the monthly rows checked below: XJNZ is 50000 + 0 = 50000 and XJWZ
        // is 0 + 120000 = 120000.
        assertTrue(ScanPages.calls(root), waitUntil(() -> ScanPages.calls(root).contains("\"XJNZ\":50000,\"XJWZ\":120000")));
        ((ViewPager) scan.findViewById(R.id.vp_pager)).setCurrentItem(6, false);
        // projects this year: 8, last year: none
        assertTrue(texts(scan), waitUntil(() -> texts(scan).contains("-8项") && texts(scan).contains("-0项")));

        // Opened with scjd "1" and a title. Its monthly rows split the amounts into NZ and WZ for
        // each month.
        ZsScanSingle1Activity amounts = open(ZsScanSingle1Activity.class, new Intent(RuntimeEnvironment.getApplication(), ZsScanSingle1Activity.class)
                .putExtra("scjd", "1").putExtra("title", "信息项目"));
        View page = amounts.getWindow().getDecorView();
        ScanPages.finishLoads(page);
        assertTrue(ScanPages.calls(page), waitUntil(() -> ScanPages.calls(page).contains("[{\"MONTHS\":\"02\",\"NZ\":50000,\"WZ\":0},{\"MONTHS\":\"03\",\"NZ\":0,\"WZ\":120000}]")));

        // Opened without extras. Each of its monthly rows carries a ZS count, here 1 in month 02
        // and 1 in month 03.
        ZsScanSingle2Activity counts = open(ZsScanSingle2Activity.class);
        View page2 = counts.getWindow().getDecorView();
        ScanPages.finishLoads(page2);
        assertTrue(ScanPages.calls(page2), waitUntil(() -> ScanPages.calls(page2).contains("[{\"MONTHS\":\"02\",\"ZS\":1},{\"MONTHS\":\"03\",\"ZS\":1}]")));
    }

    @Test
    public void aYearWithoutProjectsShowsZeroShares() {
        ZSScanActivity scan = open(ZSScanActivity.class);
        // last year has no projects: its shares read 0.0%, not 0 of 0
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            // ll_2 on the ZSScanFragment5 page switches that card to last year.
            if (f instanceof ZSScanFragment5) f.getView().findViewById(R.id.ll_2).performClick();
        }
        // Besides 0.0% appearing, no 100.0% may be shown anywhere on the screen.
        assertTrue(texts(scan), waitUntil(() -> texts(scan).contains("0.0%") && !texts(scan).contains("100.0%")));
    }
}
