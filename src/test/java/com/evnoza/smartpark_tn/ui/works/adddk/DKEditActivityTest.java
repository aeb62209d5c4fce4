/*
 * Checks the land plot list and its forms. A new plot gets three corners tapped on the map picker
 * and an attached file, is saved, and must show in the list. After the main activity is opened
 * again, it must also be in the local plot layer kept by DBManager. Further tests edit a plot's
 * area, and upload a new file before deleting the old one, expecting only the new one to stay. A
 * delete tapped while the list refreshes must remove the plot that row was showing.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.DKMAPBean;
import com.evnoza.smartpark_tn.db.DBManager;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Land plots: the list, a new plot with its corners picked on the map and a file, shown in the list and the map's layer. */
public class DKEditActivityTest extends MapAreaTest {

    @Test
    public void aNewPlotWithItsPlaceAndFileShowsInTheListAndOnTheMap() throws Exception {
        login("demo", "demo123");
        DKEditActivity list = open(DKEditActivity.class, new Intent().putExtra("menuName", "地块载体"));
        waitUntil(() -> rows(list, R.id.recyclerView).contains("东区A-01地块"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("东区A-01地块")));
        assertTrue(rows(list, R.id.recyclerView).contains("西区B-03地块"));

        list.findViewById(R.id.search_time1).performClick();
        Intent ask = waitForStarted(DKAddActivity1.class);
        DKAddActivity1 add = open(DKAddActivity1.class, ask);
        add.findViewById(R.id.bc).performClick();
        assertEquals("载体名称不能为空", latestToast());
        ((TextView) add.findViewById(R.id.et1)).setText("南区C-05地块");

        add.findViewById(R.id.tomap).performClick();
        Intent askMap = waitForStarted(GetDKMapActivity.class);
        GetDKMapActivity map = open(GetDKMapActivity.class, askMap);
        // Three taps mark the corners (100,100), (200,100) and (150,200) of a triangle.
        tapMap(map.findViewById(R.id.bmapView), 100, 100);
        tapMap(map.findViewById(R.id.bmapView), 200, 100);
        tapMap(map.findViewById(R.id.bmapView), 150, 200);
        map.findViewById(R.id.rl_back).performClick();
        // Leaving the map asks for confirmation, and picking "确定" keeps the corners.
        pick("确定");
        answer(add, askMap, map);
        // Once corners are chosen, et10 shows a fixed label rather than the coordinates.
        assertEquals("经纬度已选择", ((TextView) add.findViewById(R.id.et10)).getText().toString());

        File file = File.createTempFile("地块说明", ".pdf");
        // Gives the file some content before it is attached.
        Files.write(file.toPath(), "plot".getBytes());
        attach(add, R.id.add_fj, file);
        assertTrue(waitUntil(() -> "文件上传成功".equals(latestToast())));
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));
        answer(list, ask, add);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("南区C-05地块")));

        // Opens the main activity again with a fresh login intent, so it reloads the plot layer
        // into the local database.
        open(MainActivity2.class, login("demo", "demo123"));
        assertTrue(waitUntil(() -> {
            for (DKMAPBean.DataBean plot : DBManager.getInstance().getAllDKData()) {
                // The new plot must be stored with coordinates; a lonLats value containing "lng"
                // shows that points were saved.
                if ("南区C-05地块".equals(plot.getName()) && plot.getLonLats().contains("lng")) return true;
            }
            return false;
        }));
    }

    @Test
    public void anEditedAreaShowsInTheList() {
        login("demo", "demo123");
        DKEditActivity list = open(DKEditActivity.class, new Intent().putExtra("menuName", "地块载体"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("80000㎡")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The row at position 0 holds the plot of 80000㎡ awaited above.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_right).performClick();
        Intent ask = waitForStarted(DKAddActivity2.class);
        DKAddActivity2 edit = open(DKAddActivity2.class, ask);
        ((TextView) edit.findViewById(R.id.et2)).setText("82000");
        edit.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "修改成功".equals(latestToast())));
        answer(list, ask, edit);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("82000㎡")));
    }

    @Test
    public void aFileUploadedBeforeAnOldOneIsDeletedStaysWithThePlot() throws Exception {
        login("demo", "demo123");
        DKEditActivity list = open(DKEditActivity.class, new Intent().putExtra("menuName", "地块载体"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("东区A-01地块")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Checks which of the first two rows holds the plot, since the list order is not fixed;
        // any row other than 0 is taken to be 1.
        int at = texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("东区A-01地块") ? 0 : 1;
        rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_right).performClick();
        DKAddActivity2 edit = open(DKAddActivity2.class, waitForStarted(DKAddActivity2.class));
        // Waits until the existing file is listed, so the upload below adds to it rather than
        // racing the load.
        assertTrue(waitUntil(() -> texts(edit).contains("东区A-01地块规划图.png")));
        attach(edit, R.id.add_fj, File.createTempFile("地块说明", ".pdf"));
        assertTrue(waitUntil(() -> "文件上传成功".equals(latestToast())));
        // "删除" then "确定" remove the old file after the new one is uploaded.
        pick("删除");
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        // Lets the delete finish before saving, so the save sees the remaining file list.
        idle(500);
        edit.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "修改成功".equals(latestToast())));
        List<JsonObject> uploads = server.store().table("uploads");
        // The uploads table keeps insert order, so its last id is the new file; the plot's fileIds
        // must equal exactly that id, read from the first lands row.
        assertEquals(uploads.get(uploads.size() - 1).get("id").getAsString(),
                server.store().table("lands").get(0).get("fileIds").getAsString());
    }

    @Test
    public void aPlotDeletedWhileTheListRefreshesIsTheOneTapped() {
        login("demo", "demo123");
        DKEditActivity list = open(DKEditActivity.class, new Intent().putExtra("menuName", "地块载体"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("西区B-03地块")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Captures the row's text before the refresh, so the check below knows which plot was on
        // screen.
        String shown = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        // The delete is tapped right after the refresh starts, without waiting for it to finish.
        list.onRefresh(list.findViewById(R.id.refreshLayout));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_center).performClick();
        // Confirms through the list's own dialog field.
        list.rxDialogSureCancel.getSureView().performClick();
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        // No plot left in the store may have a name that the tapped row showed, so the deleted
        // plot is the one on screen.
        for (JsonObject plot : server.store().table("lands")) assertFalse(shown.contains(plot.get("name").getAsString()));
    }
}
