/*
 * Checks the key projects tabs. The first test covers the counters by level, and a level tab
 * starting a list limited to that level. Tapping that list's first row must hand the project's
 * bean to the detail screen. The second test opens the all-projects page and ticks one stage in
 * the search screen. The result is passed back by hand, and the list must narrow to the projects
 * of that stage.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMXQActivity;

import org.junit.Test;

/** Key projects tabs: counts by level, the list of one level, all projects narrowed by the search. */
public class XMActivityTabTest extends MapAreaTest {

    @Test
    public void aLevelTabCountsAndItsListOpensTheProject() {
        login("demo", "demo123");
        XMActivityTab tabs = open(XMActivityTab.class, new Intent().putExtra("menuName", "项目管理（新）"));
        pagesLoaded(tabs);
        TextView city = tabs.findViewById(R.id.ccTextView2);
        // The city-level counter is awaited first; the other is read once loading has filled it.
        assertTrue(waitUntil(() -> "2个".equals(city.getText().toString())));
        assertEquals("1个", ((TextView) tabs.findViewById(R.id.ccTextView1)).getText().toString());

        tabs.findViewById(R.id.tab2).performClick();
        SingleXMActivity list = open(SingleXMActivity.class, waitForStarted(SingleXMActivity.class));
        assertTrue(waitUntil(() -> texts(list).contains("标准厂房三期")));
        assertTrue(texts(list).contains("新材料研发中心"));
        // A project of another level must not appear in this level's list.
        assertFalse(texts(list).contains("智能装备产业园"));
        clickRow(list, R.id.recyclerView, 0);
        Intent detail = waitForStarted(XMXQActivity.class);
        // The detail screen receives the row's full bean as "data"; its name must match the first
        // row.
        assertEquals("新材料研发中心", ((XMBean.DataBean) detail.getSerializableExtra("data")).getName());
    }

    @Test
    public void allProjectsNarrowToTheSearchsStages() {
        login("demo", "demo123");
        XMActivityTab tabs = open(XMActivityTab.class, new Intent().putExtra("menuName", "项目管理（新）"));
        // rl_4 switches to the all-projects page, whose list is awaited before searching.
        tabs.findViewById(R.id.rl_4).performClick();
        assertTrue(waitUntil(() -> texts(tabs).contains("物流仓储基地")));
        tabs.findViewById(R.id.searchBtn).performClick();
        Intent ask = waitForStarted(ZDXMSearchActivity.class);
        ZDXMSearchActivity search = open(ZDXMSearchActivity.class, ask);
        // Only one stage box is ticked, so only projects of that stage should remain.
        search.findViewById(R.id.checkTypeParam9).performClick();
        search.findViewById(R.id.confirmBtn).performClick();
        // The search screen's result is handed to the tabs activity by hand, since Robolectric
        // does not return it.
        shadowOf(tabs).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(waitUntil(() -> !rows(tabs, R.id.recyclerView).contains("物流仓储基地")));
        assertTrue(rows(tabs, R.id.recyclerView).contains("标准厂房三期"));
    }
}
