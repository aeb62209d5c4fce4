/*
 * Opens the planning dashboard and four of its single-chart screens, finishes each page load, and
 * waits for figures computed from the project records to reach the page scripts or the visible
 * texts. shown(...) bundles the open, finish and wait steps for the single screens, which are each
 * chosen by extras such as "title" and "flag".
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.datascan.ScanPages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The planning dashboard: big projects counted and their investment summed by class, month and year from the project records. */
public class GJScanActivityTest extends StandInTest {

    /**
     * Returns the whole script dump even when the wait gives up, so the caller's contains check is
     * what fails the test.
     */
    private static String shown(Class<? extends android.app.Activity> type, Intent intent, String expected) {
        View page = open(type, intent).getWindow().getDecorView();
        ScanPages.finishLoads(page);
        waitUntil(() -> ScanPages.calls(page).contains(expected));
        return ScanPages.calls(page);
    }

    @Test
    public void eachChartGetsTheCountsAndSumsOfTheBigProjects() {
        GJScanActivity scan = open(GJScanActivity.class);
        View root = scan.getWindow().getDecorView();
        ScanPages.finishLoads(root);
        // this year: two projects of each class; new projects' investment 120000 + 30000 + 26000
        assertTrue(ScanPages.calls(root), waitUntil(() -> ScanPages.calls(root).contains("{\"name\":\"工业类\",\"value\":2}")));
        // The summary text is the sum of new projects' investment, 120000 + 30000 + 26000 =
        // 176000.
        assertTrue(texts(scan), waitUntil(() -> texts(scan).contains("176000")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GJScanSingle5Activity.class).putExtra("flag", "0").putExtra("title", "工业类");
        String finished = "\"key1\":[7000,3000,0,0,0,0,0,4000,0,0,0,0,0]";
        assertTrue(shown(GJScanSingle5Activity.class, intent, finished).contains(finished));
        intent = new Intent(RuntimeEnvironment.getApplication(), GJScanSingle2Activity.class).putExtra("title", "投资");
        String invest = "{\"name\":\"工业类\",\"value\":165000}";
        assertTrue(shown(GJScanSingle2Activity.class, intent, invest).contains(invest));
        intent = new Intent(RuntimeEnvironment.getApplication(), GJScanSingle3Activity.class).putExtra("title", "新开工");
        // The new-start chart repeats the 176000 total of the summary in its first and last
        // entries.
        String fresh = "[176000,0,176000]";
        assertTrue(shown(GJScanSingle3Activity.class, intent, fresh).contains(fresh));
        intent = new Intent(RuntimeEnvironment.getApplication(), GJScanSingle8Activity.class).putExtra("title", "项目阶段");
        // Twelve monthly counts with one project in January and one in July, adding up to the
        // class's count of 2 checked above.
        String months = "{\"name\":\"工业类\",\"key1\":[1,0,0,0,0,0,1,0,0,0,0,0]}";
        assertTrue(shown(GJScanSingle8Activity.class, intent, months).contains(months));
    }
}
