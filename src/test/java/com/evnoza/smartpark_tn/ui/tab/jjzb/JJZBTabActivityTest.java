/*
 * Checks the economic indicator screens by looking at what their WebView charts were last asked to
 * load. chartCall searches the view tree depth-first for a WebView and returns its last loaded URL
 * through Robolectric's shadow. chartShows accepts only a "javascript:show(" call whose text
 * contains the expected figure or name. The tests pick a year and a month through pop-ups and read
 * the list rows. They open the by-month and by-unit chart screens either from a row tap or from an
 * intent built by hand with the extras those screens read.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import org.junit.Test;

/** Economic indicators: the month's totals by indicator, and the charts by month and by reporting unit, summed by the stand-in. */
public class JJZBTabActivityTest extends MapAreaTest {

    private static String chartCall(View view) {
        // Only the first WebView in child order is reported; a second chart on the same screen is
        // never inspected.
        if (view instanceof WebView) return shadowOf((WebView) view).getLastLoadedUrl();
        // The ViewGroup check sits in the loop condition, so a leaf that is neither a WebView nor
        // a group yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String url = chartCall(((ViewGroup) view).getChildAt(i));
            if (url != null) return url;
        }
        return null;
    }

    private static boolean chartShows(Activity screen, String text) {
        String url = chartCall(screen.getWindow().getDecorView());
        // Matches anywhere in the call's argument, for example the quoted pair
        // "ACCUMULATIVE":"102360" inside the data passed to show.
        return url != null && url.startsWith("javascript:show(") && url.contains(text);
    }

    @Test
    public void thePickedMonthsTotalsAndTheIndicatorsCharts() {
        login("demo", "demo123");
        JJZBTabActivity list = open(JJZBTabActivity.class, new Intent().putExtra("menuName", "经济指标"));
        // The year is picked before the month, and the totals are awaited only after both picks.
        list.findViewById(R.id.tv1).performClick();
        pick("2022年");
        list.findViewById(R.id.tv2).performClick();
        pick("6月");
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("46620")));
        assertTrue(rows(list, R.id.recyclerView).contains("规上工业总产值(万元)"));

        // Row 0 is the first indicator; tapping it starts the by-month chart screen.
        clickRow(list, R.id.recyclerView, 0);
        JJZBTabXQ1Activity months = open(JJZBTabXQ1Activity.class, waitForStarted(JJZBTabXQ1Activity.class));
        pagesLoaded(months);
        assertTrue(waitUntil(() -> chartShows(months, "\"ACCUMULATIVE\":\"102360\"")));

        // Builds the intent directly with the four parameters the by-unit screen reads, instead of
        // reaching it through the UI.
        JJZBTabXQ2Activity units = open(JJZBTabXQ2Activity.class, new Intent().putExtra("title", "规上工业总产值")
                .putExtra("idParams", "101").putExtra("yearParams", "2026").putExtra("monthParams", "12").putExtra("unit", "万元"));
        pagesLoaded(units);
        // The unit's name and its figure must both be in the same last chart call.
        assertTrue(waitUntil(() -> chartShows(units, "恒通物流有限公司") && chartShows(units, "26700")));
    }

    @Test
    public void theIndicatorsYearOnYearChartByMonth() {
        login("demo", "demo123");
        JJZBTabXQ1Activity2 chart = open(JJZBTabXQ1Activity2.class, new Intent().putExtra("title", "规上工业总产值").putExtra("id", "101"));
        pagesLoaded(chart);
        assertTrue(waitUntil(() -> chartShows(chart, "102360")));
    }

    @Test
    public void theYearOnYearChartShowsNoFiguresOfAnotherYear() {
        login("demo", "demo123");
        JJZBTabXQ1Activity2 chart = open(JJZBTabXQ1Activity2.class, new Intent().putExtra("title", "规上工业总产值").putExtra("id", "101"));
        chart.findViewById(R.id.sp).performClick();
        // The previous year comes from parsing CommentUtils.getYear, so "2026" becomes "2025".
        pick(String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1));
        pagesLoaded(chart);
        // A check for absence cannot wait for a condition, so extra idle time lets any late chart
        // load arrive first.
        idle(500);
        assertFalse(chartShows(chart, "102360"));
    }

    @Test
    public void theChartsKeepThePickedYearAndMonthWhenThePopUpOpensAgain() {
        login("demo", "demo123");
        JJZBTabXQ1Activity months = open(JJZBTabXQ1Activity.class, new Intent().putExtra("title", "规上工业总产值").putExtra("id", "101").putExtra("unit", "万元"));
        String lastYear = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        months.findViewById(R.id.sp).performClick();
        pick(lastYear);
        // Opens the pop-up a second time; the label must still show the earlier pick rather than
        // reset.
        months.findViewById(R.id.sp).performClick();
        assertEquals(lastYear, ((TextView) months.findViewById(R.id.sp)).getText().toString());

        JJZBTabXQ2Activity units = open(JJZBTabXQ2Activity.class, new Intent().putExtra("title", "规上工业总产值")
                .putExtra("idParams", "101").putExtra("yearParams", "2026").putExtra("monthParams", "12").putExtra("unit", "万元"));
        units.findViewById(R.id.sp).performClick();
        pick("5月");
        units.findViewById(R.id.sp).performClick();
        assertEquals("5月", ((TextView) units.findViewById(R.id.sp)).getText().toString());
    }
}
