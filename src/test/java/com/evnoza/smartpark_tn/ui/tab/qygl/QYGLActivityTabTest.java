/*
 * Checks the company management tabs. The first test covers the per-type counters, and a type tab
 * starting the single-type list with its sort parameter. It then follows the tapped row's bean
 * into the detail screen, whose locate button opens a map with one marker. The second test uses
 * the all-companies page and the search screen. The search result is handed back to the tabs
 * activity by hand through receiveResult, and the test then checks which companies remain listed.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLXQXGActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import static org.robolectric.Shadows.shadowOf;


/** Company management tabs: counts by type, the list of one type and the tapped company's detail, all companies with the search's criteria. */
public class QYGLActivityTabTest extends MapAreaTest {

    @Test
    public void aTypeTabCountsAndItsListOpensTheCompany() {
        login("demo", "demo123");
        QYGLActivityTab tabs = open(QYGLActivityTab.class, new Intent().putExtra("menuName", "企业管理"));
        pagesLoaded(tabs);
        TextView gs = tabs.findViewById(R.id.gsTextView);
        // The first counter is awaited because the counts load asynchronously; the second is read
        // once the first is filled.
        assertTrue(waitUntil(() -> "5个".equals(gs.getText().toString())));
        assertEquals("2个", ((TextView) tabs.findViewById(R.id.gxTextView)).getText().toString());

        tabs.findViewById(R.id.tab2).performClick();
        Intent single = waitForStarted(SingleQYActivity.class);
        // tab2 passes its type as the sortParams extra, which the list screen filters by.
        assertEquals("规下", single.getStringExtra("sortParams"));
        SingleQYActivity list = open(SingleQYActivity.class, single);
        waitUntil(() -> texts(list).contains("汇通商贸有限公司"));
        assertTrue(texts(list).contains("宏达建设工程有限公司"));
        assertTrue(!texts(list).contains("恒远精密机械有限公司"));

        // Row 0 is the first company listed, and its bean travels to the detail screen as "data".
        clickRow(list, R.id.recyclerView, 0);
        Intent detail = waitForStarted(QYGLXQXGActivity.class);
        assertEquals("宏达建设工程有限公司", ((QYGLBean.DataBean) detail.getSerializableExtra("data")).getCompanyName());

        // Granted on the application's shadow before the detail opens, so checks for these
        // permissions succeed when the detail and its map start.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QYGLXQXGActivity company = open(QYGLXQXGActivity.class, detail);
        assertTrue(waitUntil(() -> texts(company).contains("宏达建设工程有限公司")));
        company.findViewById(R.id.position_current).performClick();
        PositionMapActivity place = open(PositionMapActivity.class, waitForStarted(PositionMapActivity.class));
        List<Marker> markers = ((MapView) place.findViewById(R.id.bmapView)).getMap().getMarkers();
        // Exactly one marker, compared to the seeded latitude within 1e-9.
        assertEquals(1, markers.size());
        assertEquals(31.802, markers.get(0).getPosition().latitude, 1e-9);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void allCompaniesNarrowToTheSearchsCriteria() {
        login("demo", "demo123");
        QYGLActivityTab tabs = open(QYGLActivityTab.class, new Intent().putExtra("menuName", "企业管理"));
        tabs.findViewById(R.id.rl_5).performClick();
        // Gives the all-companies page time to start loading after the tab switch.
        idle(500);
        assertTrue(waitUntil(() -> texts(tabs).contains("汇通商贸有限公司")));
        tabs.findViewById(R.id.searchBtn).performClick();
        Intent ask = waitForStarted(QYGLSearchActivity.class);
        QYGLSearchActivity search = open(QYGLSearchActivity.class, ask);
        search.findViewById(R.id.checkTypeParam1).performClick();
        search.findViewById(R.id.checkTypeParam12).performClick();
        search.findViewById(R.id.confirmBtn).performClick();
        // Robolectric does not deliver results by itself; the search's result code and intent are
        // passed to the tabs activity together with the original request.
        shadowOf(tabs).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Waits for a company outside the chosen criteria to leave the list before checking the
        // ones that stay.
        assertTrue(waitUntil(() -> !rows(tabs, R.id.recyclerView).contains("汇通商贸有限公司")));
        assertTrue(texts(tabs).contains("绿源新材料科技有限公司"));
        assertTrue(!rows(tabs, R.id.recyclerView).contains("恒远精密机械有限公司"));
    }
}
