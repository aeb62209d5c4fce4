/*
 * Works on the first list page of the project management screen, reached through openFirstTab. The
 * tests type keywords with no search action and check the narrowed rows, and the detail of the
 * tapped project with its matters. They also check that a searched row does not show another row's
 * "重大" tag. The last test sets a keyword and clears it before the replies arrive. It then checks
 * that no project is listed twice and that the opened project matches the tapped row.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 项目管理: the projects of the first tab, the keyword search, a project's detail and its matters. */
@Config(qualifiers = "h2000dp")
public class XMGLActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetailWithMatters() {
        View page = openFirstTab();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The texts of the list are the failure message, so a slow or empty load shows what was on
        // screen.
        assertTrue(texts(list), waitUntil(() -> texts(list).contains("智能锅炉生产线") && texts(list).contains("冷链物流中心")));
        ((EditText) page.findViewById(R.id.et_input)).setText("冷链");
        assertTrue(waitUntil(() -> texts(list).contains("冷链物流中心") && !texts(list).contains("智能锅炉生产线")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(XMGLXQActivity.class);
        assertNotNull(detail);
        XMGLXQActivity xq = open(XMGLXQActivity.class, detail);
        // The detail must show the project's number and the matter "用地规划许可". The line after it
        // checks that "项目备案" is absent.
        assertTrue(waitUntil(() -> texts(xq).contains("JF2026002") && texts(xq).contains("用地规划许可")));
        assertTrue(!texts(xq).contains("项目备案"));
    }

    @Test
    public void aSearchedProjectDoesNotKeepAnotherRowsMajorTag() {
        // every project but 冷链物流中心 (flow 环评) is a major one (flow 1)
        for (JsonObject project : server.store().table("projects2")) {
            // The store is edited before the screen opens, so the first load already carries flow
            // "1" for every project whose id is not "12".
            if (!"12".equals(project.get("id").getAsString())) project.addProperty("flow", "1");
        }
        View page = openFirstTab();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // "重大" shows once any major project is bound on screen.
        assertTrue(texts(list), waitUntil(() -> texts(list).contains("智能锅炉生产线") && texts(list).contains("重大")));
        ((EditText) page.findViewById(R.id.et_input)).setText("冷链");
        assertTrue(waitUntil(() -> texts(list).contains("冷链物流中心") && !texts(list).contains("智能锅炉生产线")));
        idle(200);
        // After the list narrows to the one non-major project, no row may still show "重大" from a
        // project shown there earlier.
        assertFalse(texts(list), texts(list).contains("重大"));
    }

    @Test
    public void aKeywordWipedBeforeItsReplyLeavesEachProjectOnceAndOpensTheTappedOne() {
        View page = openFirstTab();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(texts(list), waitUntil(() -> texts(list).contains("智能锅炉生产线") && texts(list).contains("冷链物流中心")));
        // a keyword typed and wiped out again before either reply is in
        EditText input = page.findViewById(R.id.et_input);
        // The two setText calls run back to back with no idle between them, so neither reply is in
        // when the keyword is cleared.
        input.setText("冷链");
        input.setText("");
        assertTrue(texts(list), waitUntil(() -> texts(list).contains("智能锅炉生产线") && texts(list).contains("冷链物流中心")));
        // The longer pause lets any late reply land before the rows are read.
        idle(500);
        String shownRows = texts(list);
        // indexOf equals lastIndexOf only when the name occurs once in the shown text. For
        // example, a listing repeated after both replies gives two different indexes and fails.
        assertEquals(shownRows, shownRows.indexOf("冷链物流中心"), shownRows.lastIndexOf("冷链物流中心"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The name shown in row 0 is read before the click and then compared with the project
        // carried in the started intent's "data" extra.
        String shown = ((TextView) row.findViewById(R.id.tv_value1)).getText().toString();
        row.performClick();
        Intent detail = waitForStarted(XMGLXQActivity.class);
        assertNotNull(detail);
        assertEquals(shown, String.valueOf(((XMGLBean.DataBean) detail.getSerializableExtra("data")).getProjectName()));
    }

    /** Opens 项目管理 from its menu entry and returns the first tab's list page. */
    private static View openFirstTab() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XMGLActivity.class).putExtra("menuName", "项目管理");
        XMGLActivity activity = open(XMGLActivity.class, start);
        // Fragment 0 of the activity is the first tab. Its list page is fragment 0 of that tab's
        // child fragment manager, and both must exist when open returns.
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        return tab.getChildFragmentManager().getFragments().get(0).getView();
    }
}
