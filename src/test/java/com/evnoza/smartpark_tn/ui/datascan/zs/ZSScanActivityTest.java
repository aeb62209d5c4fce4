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
        // by size this year: 3 of 亿元 and more, 1 above 千万, 2 below
        assertTrue(waitUntil(() -> texts(scan).contains("3个") && texts(scan).contains("2个")));
        // 前期项目 this year: 35000 + 900 内资
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZSScanFragment3) f.getView().findViewById(R.id.ll_1).performClick();
        }
        assertTrue(waitUntil(() -> texts(scan).contains("35900")));
        ScanPages.finishLoads(root);
        assertTrue(ScanPages.calls(root), waitUntil(() -> ScanPages.calls(root).contains("\"XJNZ\":120000")));
        ((ViewPager) scan.findViewById(R.id.vp_pager)).setCurrentItem(6, false);
        // projects this year: 6, last year: 2
        assertTrue(texts(scan), waitUntil(() -> texts(scan).contains("-6项") && texts(scan).contains("-2项")));

        ZsScanSingle1Activity amounts = open(ZsScanSingle1Activity.class, new Intent(RuntimeEnvironment.getApplication(), ZsScanSingle1Activity.class)
                .putExtra("scjd", "1").putExtra("title", "信息项目"));
        View page = amounts.getWindow().getDecorView();
        ScanPages.finishLoads(page);
        assertTrue(ScanPages.calls(page), waitUntil(() -> ScanPages.calls(page).contains("{\"MONTHS\":\"02\",\"NZ\":120000,\"WZ\":0}")));

        ZsScanSingle2Activity counts = open(ZsScanSingle2Activity.class);
        View page2 = counts.getWindow().getDecorView();
        ScanPages.finishLoads(page2);
        assertTrue(ScanPages.calls(page2), waitUntil(() -> ScanPages.calls(page2).contains("{\"MONTHS\":\"02\",\"ZS\":1}")));
    }
}
