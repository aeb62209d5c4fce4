/*
 * Walks through the park screens: the park list, a park's detail with its company table and land
 * map, and the chain from buildings to floors to one floor's company table. The park list sits in
 * the first fragment of YQZTActivity, so rows and the search box are looked up through that
 * fragment's view. Company tables are read by reflection through tableRows rather than from the
 * text on screen.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bin.david.form.data.table.TableData;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKWZBean;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Parks: the park list, a park's companies and its land on the map, its buildings, floors and a floor's companies. */
public class YQZTActivityTest extends MapAreaTest {

    /**
     * Reads the table view's private tableData field. A null value means no data has been set yet;
     * otherwise getT gives the row objects in table order.
     */
    private static List<QYInfo> tableRows(View table) {
        TableData<QYInfo> data = ReflectionHelpers.getField(table, "tableData");
        return data == null ? null : data.getT();
    }

    /**
     * Opens the park list by its menu name after a login alone and returns once both seeded parks
     * are shown.
     */
    private YQZTActivity openParks() {
        login("demo", "demo123");
        YQZTActivity parks = open(YQZTActivity.class, new Intent().putExtra("menuName", "舆情管理"));
        assertTrue(waitUntil(() -> texts(parks).contains("创新创业园")));
        assertTrue(texts(parks).contains("新材料产业园"));
        return parks;
    }

    /**
     * Uses the view of the first fragment the activity holds. The requested position must be laid
     * out; otherwise the view-holder lookup returns null and this line throws.
     */
    private static View row(YQZTActivity parks, int position) {
        RecyclerView list = parks.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aParksCompaniesAndLandAreShown() {
        YQZTActivity parks = openParks();
        row(parks, 0).findViewById(R.id.left).performClick();
        YQXQActivity park = open(YQXQActivity.class, waitForStarted(YQXQActivity.class));
        assertTrue(texts(park).contains("开发区创业路"));
        // Reads the name3 field of the row at index 1 in the table.
        assertEquals("智云软件有限公司", tableRows(park.findViewById(R.id.table)).get(1).name3);

        park.findViewById(R.id.mapxq).performClick();
        Intent land = waitForStarted(DKGLMapActivity.class);
        // The map is started with the park's land entries as a serializable list under "data", and
        // four entries are expected.
        assertEquals(4, ((List<DKWZBean>) land.getSerializableExtra("data")).size());
        open(DKGLMapActivity.class, land);
    }

    @Test
    public void aParkTappedAfterQuickTypingIsTheOneItsRowShows() {
        YQZTActivity parks = openParks();
        TextView input = parks.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.et_input);
        input.setText("创新");
        input.setText("材料");
        idle(1500);
        // The row's text is captured before the tap, so the park passed to the detail screen must
        // match what was shown. The empty-string concatenation turns a null name into "null"
        // instead of throwing.
        String shown = texts(row(parks, 0));
        row(parks, 0).findViewById(R.id.left).performClick();
        YQZTBean1.DataBean park = (YQZTBean1.DataBean) waitForStarted(YQXQActivity.class).getSerializableExtra("data");
        assertTrue(shown.contains("" + park.getZtmc()));
    }

    @Test
    public void aParksBuildingsFloorsAndAFloorsCompanies() {
        YQZTActivity parks = openParks();
        row(parks, 0).findViewById(R.id.right).performClick();
        LHListActivity buildings = open(LHListActivity.class, waitForStarted(LHListActivity.class));
        assertTrue(waitUntil(() -> rows(buildings, R.id.recyclerView).contains("B栋")));
        clickRow(buildings, R.id.recyclerView, 0);
        LCListActivity floors = open(LCListActivity.class, waitForStarted(LCListActivity.class));
        assertTrue(waitUntil(() -> rows(floors, R.id.recyclerView).contains("2层")));
        // The floor row at index 1 is expected to be the second floor, which the floor screen then
        // shows.
        clickRow(floors, R.id.recyclerView, 1);
        YQLCXQActivity floor = open(YQLCXQActivity.class, waitForStarted(YQLCXQActivity.class));
        assertTrue(texts(floor).contains("2层"));
        assertEquals("智云软件有限公司", tableRows(floor.findViewById(R.id.table)).get(0).name3);
    }
}
