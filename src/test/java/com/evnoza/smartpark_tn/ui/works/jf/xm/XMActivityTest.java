/*
 * Opens the project list and searches with "科技园" through the search action. It then opens the
 * first hit in XMXQActivity and checks its text, including the "暂无地图信息" placeholder. Last, it
 * reads the table view's tableData field by name with Robolectric's ReflectionHelpers, waits until
 * that field is set, and checks that the first row's name3 is "800".
 */
package com.evnoza.smartpark_tn.ui.works.jf.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bin.david.form.data.table.TableData;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** XMActivity (registered, opened by the system): the managed projects, the search, a project's detail with its investment progress. */
public class XMActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        XMActivity activity = open(XMActivity.class, new Intent(RuntimeEnvironment.getApplication(), XMActivity.class).putExtra("menuName", "项目"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("开发大道改造工程") && texts(list).contains("科技园二期")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("科技园");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search must keep "科技园二期" and drop "开发大道改造工程".
        assertTrue(waitUntil(() -> texts(list).contains("科技园二期") && !texts(list).contains("开发大道改造工程")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(XMXQActivity.class);
        assertNotNull(detail);
        XMXQActivity project = open(XMXQActivity.class, detail);
        // The text is read once, right after opening. The fields checked here have to be on screen
        // without a wait.
        String shown = texts(project);
        assertTrue(shown, shown.contains("研发楼与孵化器") && shown.contains("招商局") && shown.contains("暂无地图信息"));
        // a project without a map still shows its investment progress
        assertTrue(waitUntil(() -> ReflectionHelpers.getField(project.findViewById(R.id.table), "tableData") != null));
        TableData<TableBeans> rows = ReflectionHelpers.getField(project.findViewById(R.id.table), "tableData");
        // name3 of the first TableBeans row is the column checked for the investment amount.
        assertEquals("800", rows.getT().get(0).name3);
    }
}
