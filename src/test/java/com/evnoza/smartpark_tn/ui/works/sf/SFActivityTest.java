/*
 * Covers the finance report screens. Each list opens with the menu title plus a type or role
 * extra, can be searched through the input box and paged with onLoadMoreRequested. A tapped row
 * starts a detail activity, which the test then opens from that started intent. Screens that
 * preview a sheet are checked through the server's previews table, whose recorded request names
 * the file's glid and gllx. The tax test repeats the flow over several roles, each with its own
 * detail activity and expected entry, and one more role that opens a preview.
 */
package com.evnoza.smartpark_tn.ui.works.sf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.cw.CWActivity;
import com.evnoza.smartpark_tn.ui.works.cw.CWXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.cz.TAXActivity;
import com.evnoza.smartpark_tn.ui.works.sf.cz.TAXXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.gs.GSXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.wh.WHXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.xd.XDXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.gk.GKXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.hs.HSXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.jz.JZXQActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Finance: the uploaded report files of a type, searched and paged, and a file's sheet. */
public class SFActivityTest extends StandInTest {

    /**
     * Every list here needs the menu title plus one selector extra, gllx for the file list and
     * activityRole for the tax and finance lists.
     */
    private static Intent intent(Class<?> type, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("menuName", "财政").putExtra(key, value);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Goes through the adapter position's view holder, which is null if that position has no
        // laid-out view.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aTypesFilesAreListedSearchedAndPreviewed() {
        SFActivity list = open(SFActivity.class, intent(SFActivity.class, "gllx", "sgjf"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waiting on the size of the activity's lists field checks the load without depending on
        // layout.
        assertTrue(waitUntil(() -> list.lists.size() == 2));
        ((EditText) list.findViewById(R.id.et_input)).setText("2024");
        // Typing the year narrows the two sgjf files to one.
        assertTrue(waitUntil(() -> list.lists.size() == 1));
        assertTrue(waitUntil(() -> texts(list).contains("事故处罚收缴罚款2024年一季度")));
        clickRow(rows, 0);
        Intent detail = waitForStarted(SFXQActivity.class);
        assertNotNull(detail);

        SFXQActivity page = open(SFXQActivity.class, detail);
        assertTrue(waitUntil(() -> shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl() != null));
        // The page always loads the same viewer page. Which file is shown is carried by the
        // preview request, whose glid and gllx the server records.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/upload/exceltohtml.html"));
        JsonObject asked = server.store().rows("previews").get(0).getAsJsonObject();
        assertEquals("1", asked.get("glid").getAsString());
        assertEquals("sgjf", asked.get("gllx").getAsString());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyViewAndPagesFollowTheRows() {
        // Twelve bmys rows are added before the list opens. The first page then holds 10 and the
        // next page brings the total to 14, so two more bmys rows already sit in the store.
        for (int i = 0; i < 12; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("glid", 100 + i);
            r.addProperty("gllx", "bmys");
            r.addProperty("excelname", "部门预算" + i);
            r.addProperty("creatdate", "2023-01-" + (10 + i));
            server.store().table("uploadExcels").add(r);
        }
        SFActivity list = open(SFActivity.class, intent(SFActivity.class, "gllx", "bmys"));
        assertTrue(waitUntil(() -> list.lists.size() == 10));
        // The next page is requested by a direct call instead of by scrolling.
        list.onLoadMoreRequested();
        assertTrue(waitUntil(() -> list.lists.size() == 14));

        ((EditText) list.findViewById(R.id.et_input)).setText("没有这个");
        // A search that matches no file makes ll_nodata visible.
        assertTrue(waitUntil(() -> list.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTaxFileOpensItsDetailTableOfCompanies() {
        // Each entry holds a role value, that role's detail activity and a text the detail must
        // show. Role 4 is left out and handled after the loop.
        Object[][] roles = {{"1", JZXQActivity.class, "科技大道改造工程"}, {"2", GKXQActivity.class, "恒远精密机械有限公司"},
                {"3", GSXQActivity.class, "装备制造"}, {"5", HSXQActivity.class, "绿源新材料科技有限公司"},
                {"6", XDXQActivity.class, "恒远精密机械有限公司"}, {"7", WHXQActivity.class, "绿源新材料科技有限公司"}};
        for (Object[] role : roles) {
            TAXActivity list = open(TAXActivity.class, intent(TAXActivity.class, "activityRole", (String) role[0]));
            assertTrue(waitUntil(() -> texts(list).contains("2025年二季度")));
            clickRow(list.findViewById(R.id.recyclerView), 0);
            // The class comes from an Object array, so the cast is unchecked, hence the
            // suppression on the method.
            Activity table = open((Class<? extends Activity>) role[1], waitForStarted((Class<? extends Activity>) role[1]));
            // The message joins the role and the table's text, so a failure shows which role it
            // was.
            assertTrue(role[0] + " " + texts(table), waitUntil(() -> texts(table).contains((String) role[2])));
        }
        TAXActivity list = open(TAXActivity.class, intent(TAXActivity.class, "activityRole", "4"));
        assertTrue(waitUntil(() -> texts(list).contains("直属财政收入情况2025年二季度")));
        clickRow(list.findViewById(R.id.recyclerView), 0);
        TAXXQActivity page = open(TAXXQActivity.class, waitForStarted(TAXXQActivity.class));
        // Role 4 opens a sheet page instead of a company table, so the single preview request and
        // its gllx are checked.
        assertTrue(waitUntil(() -> server.store().rows("previews").size() == 1));
        assertEquals("czsrqk", server.store().rows("previews").get(0).getAsJsonObject().get("gllx").getAsString());
    }

    @Test
    public void aFinanceFileOpensItsSheet() {
        CWActivity list = open(CWActivity.class, intent(CWActivity.class, "activityRole", "5"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("房产税与房产出租情况统计2025年二季度")));
        clickRow(rows, 0);
        CWXQActivity page = open(CWXQActivity.class, waitForStarted(CWXQActivity.class));
        assertTrue(waitUntil(() -> server.store().rows("previews").size() == 1));
        assertEquals("fctj", server.store().rows("previews").get(0).getAsJsonObject().get("gllx").getAsString());
        // The page must stay open after it has sent its preview request.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aFinanceFileTappedWhileTheListRefreshesOpens() {
        CWActivity list = open(CWActivity.class, intent(CWActivity.class, "activityRole", "5"));
        assertTrue(waitUntil(() -> texts(list).contains("房产税与房产出租情况统计2025年二季度")));
        // The row is tapped right after onRefresh, while the reload is still pending, and the
        // detail must still start.
        list.onRefresh(list.findViewById(R.id.refreshLayout));
        clickRow(list.findViewById(R.id.recyclerView), 0);
        assertNotNull(waitForStarted(CWXQActivity.class));
    }
}
