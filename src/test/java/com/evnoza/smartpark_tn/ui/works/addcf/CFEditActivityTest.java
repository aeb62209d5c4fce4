/*
 * Checks the plant list and its two forms. A new plant is named, placed by a tap on the map
 * picker, and saved. An existing plant's rent area is edited. A plant left without a place must be
 * stored with an empty latitude and keep both of its uploaded files. Each child screen is opened
 * from its captured intent, and its result is passed back with answer so the parent refreshes.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Plants: the list, a new plant placed on the map, and an edit of a plant's rent area. */
public class CFEditActivityTest extends MapAreaTest {

    @Test
    public void aNewPlantPlacedOnTheMapShowsInTheList() {
        login("demo", "demo123");
        CFEditActivity list = open(CFEditActivity.class, new Intent().putExtra("menuName", "厂房载体"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("创业路标准厂房1号")));

        list.findViewById(R.id.search_time1).performClick();
        Intent ask = waitForStarted(CFAddActivity1.class);
        CFAddActivity1 add = open(CFAddActivity1.class, ask);
        // Saving with an empty name is rejected at once with a toast, so no wait is needed.
        add.findViewById(R.id.bc).performClick();
        assertEquals("载体名称不能为空", latestToast());
        ((TextView) add.findViewById(R.id.et1)).setText("滨江路孵化厂房");
        add.findViewById(R.id.tomap).performClick();
        Intent askMap = waitForStarted(GetPositionActivity.class);
        GetPositionActivity map = open(GetPositionActivity.class, askMap);
        // Taps the map at pixel (120, 150) to choose the plant's point.
        tapMap(map.findViewById(R.id.bmapView), 120, 150);
        map.findViewById(R.id.rl_back).performClick();
        // Leaving the map asks for confirmation; picking "确定" accepts the point.
        pick("确定");
        // The map's result goes to the add form, and the form's own result goes to the list below.
        answer(add, askMap, map);
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));
        answer(list, ask, add);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("滨江路孵化厂房")));
    }

    @Test
    public void anEditedRentAreaShowsInTheList() {
        login("demo", "demo123");
        CFEditActivity list = open(CFEditActivity.class, new Intent().putExtra("menuName", "厂房载体"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("3000㎡")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Opens the edit screen from the row at position 1, so at least two rows must be bound.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_right).performClick();
        Intent ask = waitForStarted(CFAddActivity2.class);
        CFAddActivity2 edit = open(CFAddActivity2.class, ask);
        ((TextView) edit.findViewById(R.id.et5)).setText("3600");
        edit.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "修改成功".equals(latestToast())));
        answer(list, ask, edit);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("3600㎡")));
    }

    @Test
    public void aNewPlantLeftWithoutAPlaceKeepsNoCoordinatesAndBothItsFiles() throws Exception {
        login("demo", "demo123");
        CFAddActivity1 add = open(CFAddActivity1.class, new Intent());
        ((TextView) add.findViewById(R.id.et1)).setText("滨江路孵化厂房");
        add.findViewById(R.id.tomap).performClick();
        Intent askMap = waitForStarted(GetPositionActivity.class);
        GetPositionActivity map = open(GetPositionActivity.class, askMap);
        // Leaves without tapping the map, so no point is chosen, and no confirmation is picked
        // here.
        map.findViewById(R.id.rl_back).performClick();
        answer(add, askMap, map);
        for (String name : new String[] {"平面图", "消防验收"}) {
            File file = File.createTempFile(name, ".pdf");
            attach(add, R.id.add_fj, file);
            assertTrue(waitUntil(() -> "文件上传成功".equals(latestToast())));
            // Clears toasts between uploads, so the second wait cannot be satisfied by the first
            // upload's toast.
            ShadowToast.reset();
        }
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));
        JsonObject plant = null;
        // Scans the stored factories and keeps the last row with the new name.
        for (JsonElement row : server.store().rows("factories")) {
            if (row.getAsJsonObject().get("name").getAsString().equals("滨江路孵化厂房")) plant = row.getAsJsonObject();
        }
        // With no place chosen, the latitude is stored as an empty string.
        assertEquals("", plant.get("lat").getAsString());
        // fileIds is a comma-joined list, so two uploaded files give two parts.
        assertEquals(2, plant.get("fileIds").getAsString().split(",").length);
    }
}
