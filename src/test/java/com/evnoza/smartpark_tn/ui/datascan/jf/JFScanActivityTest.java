/*
 * Opens the economic dashboard and waits for the indicator texts built from the records, then
 * finishes its chart pages and waits for the monthly record script. Two single screens follow,
 * each chosen by its title, flag and url extras, and each checked by the accumulated value its
 * page receives.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.datascan.ScanPages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The economic dashboard: each indicator's latest month of this year and last, and its months on the charts. */
public class JFScanActivityTest extends StandInTest {

    @Test
    public void eachIndicatorShowsItsLatestMonthAndItsMonthsOnTheChart() {
        JFScanActivity scan = open(JFScanActivity.class);
        View root = scan.getWindow().getDecorView();
        // Waits for both years' figures first; the later text checks run without waiting and rely
        // on the texts being filled by then.
        assertTrue(texts(scan), waitUntil(() -> texts(scan).contains("年 343200.0万元") && texts(scan).contains("年 312000.0万元")));
        assertTrue(texts(scan).contains("年 79.2亿元"));
        assertTrue(texts(scan).contains("6月-进出口"));
        // trade: 3*6*1.1 this year against 3*6 last year
        assertTrue(texts(scan).contains("合计进出口增长:10.00"));
        ScanPages.finishLoads(root);
        assertTrue(ScanPages.calls(root), waitUntil(() -> ScanPages.calls(root).contains("\"datadictionaryName\":\"全社会固定投资\",\"years\":\"2025\",\"months\":\"6\"")));

        JFScanSingle1Activity single = open(JFScanSingle1Activity.class, new Intent(RuntimeEnvironment.getApplication(), JFScanSingle1Activity.class)
                .putExtra("title", "注册外资实际到账").putExtra("flag", "70").putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz"));
        View page = single.getWindow().getDecorView();
        ScanPages.finishLoads(page);
        assertTrue(ScanPages.calls(page), waitUntil(() -> ScanPages.calls(page).contains("\"accumulative\":\"59.4\"")));

        JFScanSingle2Activity town = open(JFScanSingle2Activity.class, new Intent(RuntimeEnvironment.getApplication(), JFScanSingle2Activity.class)
                .putExtra("title", "工业增加值").putExtra("flag", "茶山街道").putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQrowthValue"));
        View townPage = town.getWindow().getDecorView();
        ScanPages.finishLoads(townPage);
        // 茶山街道: 4 a month, 1.1 times this year: 26.4 by June
        assertTrue(ScanPages.calls(townPage), waitUntil(() -> ScanPages.calls(townPage).contains("\"datadictionaryName\":\"茶山街道\",\"years\":\"2026\",\"months\":\"6\",\"unit\":\"亿元\",\"accumulative\":\"26.4\"")));
    }
}
