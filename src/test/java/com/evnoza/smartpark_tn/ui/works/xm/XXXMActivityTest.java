/*
 * Exercises the project screens: a list narrowed by stage through the types and scjd extras, and a
 * project detail reached from it. It also covers a file download and the report list. Each flow
 * opens a list, waits for the served rows, clicks a row by adapter position and catches the
 * started intent before opening the next screen. That lets the test assert the extras the list put
 * on it. The combined query is checked both ways: typing a keyword narrows the rows, and erasing
 * it brings them back. The download flow grants storage first and reads each outcome from the
 * latest toast.
 */
package com.evnoza.smartpark_tn.ui.works.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.xm.scbb.SCBBActivity;
import com.evnoza.smartpark_tn.ui.works.xm.scbb.SCBBXQActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMXQActivity;
import com.evnoza.smartpark_tn.ui.works.xm.zhcx.ZHCXActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Projects: a stage's list, a project's detail with its follow-ups and files, a file downloaded; reports and the combined query. */
public class XXXMActivityTest extends StandInTest {

    /**
     * Clicks the item view of the holder bound to that adapter position; the row must already be
     * laid out, otherwise findViewHolderForAdapterPosition returns null and the call throws.
     */
    private static void click(Activity list, int row) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void aStagesProjectOpensWithItsFollowUpsAndAFileIsDownloaded() {
        // With scjd set to 1 the list holds only that stage's projects, so a project of another
        // stage must be absent even after the others have loaded.
        XXXMActivity list = open(XXXMActivity.class, new Intent(RuntimeEnvironment.getApplication(), XXXMActivity.class)
                .putExtra("menuName", "信息项目").putExtra("types", "1").putExtra("scjd", "1"));
        assertTrue(waitUntil(() -> texts(list).contains("高端数控机床项目")));
        assertTrue(texts(list).contains("新能源电池项目"));
        assertFalse(texts(list).contains("智慧物流园项目"));
        // Position 1 is the second row; the detail intent it starts must carry role "1" for the
        // detail to open in that role.
        click(list, 1);
        Intent detail = waitForStarted(XXXMXQActivity.class);
        assertEquals("1", detail.getStringExtra("role"));
        XXXMXQActivity project = open(XXXMXQActivity.class, detail);
        assertTrue(waitUntil(() -> texts(project).contains("banner1.png")));
        assertTrue(texts(project).contains("考察选址"));

        // Granted before LoadFileActivity opens, so no permission request stands between the
        // screen and its download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(LoadFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoadFileActivity.class).putExtra("name", "banner1.png"));
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing until a toast is shown.
        assertTrue(waitUntil(() -> String.valueOf(latestToast()).startsWith("下载完成")));
        idle(3100); // the app drops a toast that follows another within 3 s
        // The server has no file under this name, so the same screen has to report a failed
        // download.
        open(LoadFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoadFileActivity.class).putExtra("name", "none.txt"));
        assertTrue(waitUntil(() -> "下载失败".equals(latestToast())));
    }

    @Test
    public void theReportsListOpensAProjectByItsStage() {
        SCBBActivity list = open(SCBBActivity.class, new Intent(RuntimeEnvironment.getApplication(), SCBBActivity.class).putExtra("menuName", "上传报表"));
        assertTrue(waitUntil(() -> texts(list).contains("高端数控机床项目")));
        // Position 0 opens the first report's project; the detail intent must also carry role "1".
        click(list, 0);
        Intent detail = waitForStarted(SCBBXQActivity.class);
        assertEquals("1", detail.getStringExtra("role"));
        SCBBXQActivity project = open(SCBBXQActivity.class, detail);
        assertTrue(waitUntil(() -> texts(project).contains("与企业高层首次会谈")));
    }

    @Test
    public void theCombinedQueryNarrowsByTitle() {
        ZHCXActivity list = open(ZHCXActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZHCXActivity.class).putExtra("menuName", "综合查询"));
        // The wait for the full list comes first, so the disappearance checked next is caused by
        // the keyword and not by a list still loading.
        assertTrue(waitUntil(() -> texts(list).contains("冷链仓储项目")));
        ((EditText) list.findViewById(R.id.et_input)).setText("光伏");
        assertTrue(waitUntil(() -> !texts(list).contains("冷链仓储项目")));
        assertTrue(texts(list).contains("光伏组件项目"));
    }

    @Test
    public void erasingTheCombinedQuerysKeywordShowsEveryProjectAgain() {
        ZHCXActivity list = open(ZHCXActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZHCXActivity.class).putExtra("menuName", "综合查询"));
        assertTrue(waitUntil(() -> texts(list).contains("冷链仓储项目")));
        EditText input = list.findViewById(R.id.et_input);
        input.setText("光伏");
        assertTrue(waitUntil(() -> !texts(list).contains("冷链仓储项目")));
        // Clearing the Editable in place, rather than setting new text, checks that an emptied
        // keyword restores every project.
        input.getText().clear();
        assertTrue(waitUntil(() -> texts(list).contains("冷链仓储项目")));
    }
}
