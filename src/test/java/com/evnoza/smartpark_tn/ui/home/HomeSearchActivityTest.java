/*
 * Follows a search that starts from the map screen. The search screen is started from ll_search, a
 * keyword filters its list, and tapping a row finishes it with a result. That result is handed
 * back to the map screen, which writes the name into its search box and places one marker. The
 * intent the map started is kept so the result reaches the same request.
 */
package com.evnoza.smartpark_tn.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.MainActivity;
import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;

import org.junit.Test;

/** The map's search: the keyword narrows the records the stand-in served, a row puts its place on the map. */
public class HomeSearchActivityTest extends MapAreaTest {

    @Test
    public void aKeywordNarrowsTheCompaniesAndTheRowIsShownOnTheMap() {
        // login returns the intent the main screen is opened with. The idle gives its start-up
        // work time before the map screen is opened.
        open(MainActivity2.class, login("demo", "demo123"));
        idle(1500);
        MainActivity map = open(MainActivity.class);
        map.findViewById(R.id.ll_search).performClick();
        Intent ask = waitForStarted(HomeSearchActivity.class);
        HomeSearchActivity search = open(HomeSearchActivity.class, ask);
        // The type selector is waited on until it reads "企业", before any keyword is typed.
        assertTrue(waitUntil(() -> "企业".equals(((TextView) search.findViewById(R.id.sp)).getText().toString())));

        ((EditText) search.findViewById(R.id.et_input)).setText("华远");
        // Filtering runs after the text change, so the list is checked after a short idle: the
        // matching company stays and a company without the keyword is gone.
        idle(300);
        assertTrue(texts(search).contains("华远机械有限公司"));
        assertFalse(texts(search).contains("恒通物流有限公司"));
        clickRow(search, R.id.recyclerView, 0);
        // The search screen finishes with result code 1, not Activity.RESULT_OK, which is -1.
        assertEquals(1, shadowOf(search).getResultCode());

        // Robolectric matches a result to its request by the intent, which is why ask from
        // waitForStarted is passed back here.
        shadowOf(map).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("华远机械有限公司", ((TextView) map.findViewById(R.id.home_search_text)).getText().toString());
        // Exactly one marker is placed, for the chosen row.
        assertEquals(1, ((MapView) map.findViewById(R.id.bmapView)).getMap().getMarkers().size());
    }
}
