/*
 * Opens a park's detail screen from a YQZTMAPBean passed as "data" and works its pager pages. The
 * third page lists the park's resident companies, filters them by keyword and opens a company's
 * sales screen; the second page lists companies too. Fragments are taken from the manager's list
 * by index after the pager has moved and idled, so each index has to match the page just shown.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.GKQYBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;

import com.bin.david.form.data.table.TableData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** A park from the map: its companies by residence, and a company's yearly sales. */
public class YQZTInfoActivityTest extends MapAreaTest {

    @Test
    public void theParksResidentCompaniesOpenWithTheirSales() {
        login("demo", "demo123");
        YQZTMAPBean.DataBean park = new YQZTMAPBean.DataBean();
        park.setId(1);
        park.setZtmc("创新创业园");
        // The park is identified by id 1, and the company names asserted below depend on the
        // records for it.
        YQZTInfoActivity info = open(YQZTInfoActivity.class, new Intent().putExtra("data", park));
        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle(300);
        Fragment residents = info.getSupportFragmentManager().getFragments().get(2);
        // Only the first name is waited for. The list is then read at once for one company that
        // must be present and one that must not be listed for this park.
        assertTrue(waitUntil(() -> texts(residents.getView()).contains("智云软件有限公司")));
        assertTrue(texts(residents.getView()).contains("华远机械有限公司"));
        assertFalse(texts(residents.getView()).contains("恒通物流有限公司"));

        // findViewHolderForAdapterPosition returns a holder only when row 0 is laid out, which it
        // is once its text has been found.
        View row = ((android.support.v7.widget.RecyclerView) residents.getView().findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent company = waitForStarted(GKQYXQActivity.class);
        // The row passes a GKQYBean.DataBean as "data". Any resident may come first, so only the
        // common suffix of its name is checked.
        assertTrue(((GKQYBean.DataBean) company.getSerializableExtra("data")).getQymc().toString().contains("有限公司"));
        GKQYXQActivity sales = open(GKQYXQActivity.class, company);
        // The table view keeps its data in a private field named "tableData". ReflectionHelpers
        // reads it, and the field is polled until it is set.
        assertTrue(waitUntil(() -> ReflectionHelpers.getField(sales.findViewById(R.id.table), "tableData") != null));
        TableData<KPInfo> rows = ReflectionHelpers.getField(sales.findViewById(R.id.table), "tableData");
        // Row index 1, the second row, must hold "4100万元" in name3.
        assertEquals("4100万元", rows.getT().get(1).name3);
    }

    @Test
    public void theRowShownAfterQuickTypingOpensThatCompany() {
        login("demo", "demo123");
        YQZTMAPBean.DataBean park = new YQZTMAPBean.DataBean();
        park.setId(1);
        YQZTInfoActivity info = open(YQZTInfoActivity.class, new Intent().putExtra("data", park));
        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle(300);
        // The fragment is cast so that its lists field can be read.
        YQZTFragment3 page = (YQZTFragment3) info.getSupportFragmentManager().getFragments().get(2);
        View residents = page.getView();
        assertTrue(waitUntil(() -> texts(residents).contains("智云软件有限公司")));
        ((EditText) residents.findViewById(R.id.et_input)).setText("华远");
        ((EditText) residents.findViewById(R.id.et_input)).setText("智云");
        // Two keywords were typed back to back. The wait is for lists to hold two entries, and the
        // idle then lets the list redraw so row 0 shows what the adapter now holds.
        assertTrue(waitUntil(() -> page.lists.size() == 2));
        idle(300);
        View row = ((android.support.v7.widget.RecyclerView) residents.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView;
        // tv_value1 in row 0 is the name the user sees. The started screen must receive the
        // company with exactly that name, so the click has to read the same list the row was drawn
        // from.
        String shown = ((TextView) row.findViewById(R.id.tv_value1)).getText().toString();
        row.performClick();
        assertEquals(shown, ((GKQYBean.DataBean) waitForStarted(GKQYXQActivity.class).getSerializableExtra("data")).getQymc());
    }

    @Test
    public void theParkStaysOpenWhenTheScreenTurns() {
        login("demo", "demo123");
        YQZTMAPBean.DataBean park = new YQZTMAPBean.DataBean();
        park.setId(1);
        park.setZtmc("创新创业园");
        // Built with setup then recreate, as happens when the screen turns. The heading has to
        // survive the recreate.
        YQZTInfoActivity info = Robolectric.buildActivity(YQZTInfoActivity.class, new Intent().putExtra("data", park))
                .setup().recreate().get();
        assertTrue(texts(info).contains("创新创业园"));
        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle(300);
        // Index 1 of the manager's list is cast to YQZTFragment2, which still has to load its
        // companies after the recreate.
        YQZTFragment2 attached = (YQZTFragment2) info.getSupportFragmentManager().getFragments().get(1);
        assertTrue(waitUntil(() -> texts(attached.getView()).contains("恒通物流有限公司")));
    }
}
