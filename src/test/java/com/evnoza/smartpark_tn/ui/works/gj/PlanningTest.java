/*
 * Covers two planning areas. Key projects are listed under tabs and opened into a paged detail
 * with progress and node screens. Construction projects are searched, opened into a paged detail,
 * and one of their files is downloaded. A login runs before every test, and each screen is opened
 * from the intent the previous one started, taken with shadowOf(...).getNextStartedActivity(). Two
 * tests build an ActivityController instead, so recreate can replace the activity and the tabs and
 * the detail can be checked again.
 */
package com.evnoza.smartpark_tn.ui.works.gj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.gj.gcxmgl.GCXMGLActivity;
import com.evnoza.smartpark_tn.ui.works.gj.gcxmgl.GCXMGLXQActivity;
import com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.JDXQActivity;
import com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.ZDXMTJActivity;
import com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.ZDXMTJXQActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Planning: key projects (list by tab, detail with its items, progress and nodes) and construction projects. */
public class PlanningTest extends StandInTest {

    @Before
    public void logIn() {
        // Fails every test early if the login returns null.
        assertNotNull(login("demo", "demo123"));
    }

    /**
     * getChildAt(0) is the first attached child view, which is the first row only while the list
     * is at its top; it is null when nothing is laid out.
     */
    private static View firstRow(Activity a) {
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        return rows.getChildAt(0);
    }

    /**
     * Searches the whole view tree and clicks every TextView whose text equals the given text
     * exactly. It keeps going after a match, unlike a search that stops at the first one.
     */
    private static void clickText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void aKeyProjectOpensWithItsProgressAndNodes() {
        ZDXMTJActivity list = open(ZDXMTJActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZDXMTJActivity.class)
                .putExtra("menuName", "项目提库查询"));
        assertTrue(waitUntil(() -> texts(list).contains("新材料产业园一期") && texts(list).contains("智能装备制造基地")));

        // The second tab must drop the first project and keep the second; the first tab then
        // brings the first project back.
        list.findViewById(R.id.ll_2).performClick();
        assertTrue(waitUntil(() -> !texts(list).contains("新材料产业园一期") && texts(list).contains("智能装备制造基地")));
        list.findViewById(R.id.ll_1).performClick();
        assertTrue(waitUntil(() -> texts(list).contains("新材料产业园一期")));

        // Finds the view of the ZDXMFragment1 page among the activity's fragments. If none is
        // found, all stays null and the next line throws.
        View all = null;
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.ZDXMFragment1) all = f.getView();
        }
        ((RecyclerView) all.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started intent can be taken only once.
        ZDXMTJXQActivity detail = open(ZDXMTJXQActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(detail).contains("江南新材料有限公司")));
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // Moves to the third and then the fourth pager page: the progress text first, then the
        // nodes list.
        pager.setCurrentItem(2);
        assertTrue(waitUntil(() -> texts(detail).contains("主体结构完成75%")));
        pager.setCurrentItem(3);
        assertTrue(waitUntil(() -> texts(detail).contains("施工阶段")));

        // Takes the last attached pager child as the nodes page, and among its rows the last one
        // showing the construction stage is clicked.
        RecyclerView nodes = (RecyclerView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.recyclerView);
        View stage = null;
        for (int i = 0; i < nodes.getChildCount(); i++) {
            if (texts(nodes.getChildAt(i)).contains("施工阶段")) stage = nodes.getChildAt(i);
        }
        stage.findViewById(R.id.ll_left).performClick();
        JDXQActivity node = open(JDXQActivity.class, shadowOf(detail).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(node).contains("基础施工") && texts(node).contains("主体结构")));
    }

    @Test
    public void theKeyProjectTabsStillSwitchAfterARotation() {
        // Built through a controller so the activity can be recreated later; setup takes it
        // through to the resumed state.
        ActivityController<ZDXMTJActivity> list = Robolectric.buildActivity(ZDXMTJActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZDXMTJActivity.class)
                .putExtra("menuName", "项目提库查询")).setup();
        list.get().findViewById(R.id.ll_2).performClick();
        assertTrue(waitUntil(() -> texts(list.get()).contains("智能装备制造基地")));
        // After recreate, get returns the new activity instance, whose fourth tab must show its
        // own project and not the second tab's.
        list.recreate();
        list.get().findViewById(R.id.ll_4).performClick();
        assertTrue(waitUntil(() -> texts(list.get()).contains("园区综合服务中心") && !texts(list.get()).contains("智能装备制造基地")));
    }

    @Test
    public void aConstructionProjectIsFoundAndShowsItsPhasesAndFiles() {
        GCXMGLActivity list = open(GCXMGLActivity.class, new Intent(RuntimeEnvironment.getApplication(), GCXMGLActivity.class)
                .putExtra("menuName", "工程项目管理"));
        assertTrue(waitUntil(() -> texts(list).contains("标准厂房三期")));
        ((EditText) list.findViewById(R.id.et_input)).setText("道路");
        // The keyword must remove the factory project and keep the road project.
        assertTrue(waitUntil(() -> !texts(list).contains("标准厂房三期") && texts(list).contains("园区东区道路改造工程")));

        firstRow(list).performClick();
        GCXMGLXQActivity detail = open(GCXMGLXQActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(detail).contains("改造道路3.2公里，含雨污分流管网")));
        ViewPager pager = detail.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        assertTrue(waitUntil(() -> texts(detail).contains("施工许可")));
        pager.setCurrentItem(2);
        assertTrue(waitUntil(() -> texts(detail).contains("施工许可证.pdf")));
        // The files page must not show the in-preparation entry.
        assertFalse(texts(detail).contains("材料准备中"));

        RecyclerView files = null;
        // If several GCXMGLXQFragment3 fragments are found, the last one is used; its list holds
        // the files.
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evnoza.smartpark_tn.ui.works.gj.gcxmgl.GCXMGLXQFragment3) files = f.getView().findViewById(R.id.recyclerView);
        }
        // v2 on the first file opens a dialog, which is taken as the latest one after a short idle
        // and confirmed by its button text.
        files.getChildAt(0).findViewById(R.id.v2).performClick();
        idle(200);
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming starts LoadActivity. Once opened, LoadActivity starts the permission
        // activity, whose intent lists the requested permissions under "acp_permissions".
        Intent load = shadowOf(detail).getNextStartedActivity();
        Activity loader = open(com.evnoza.smartpark_tn.views.LoadActivity.class, load);
        Intent ask = shadowOf(loader).getNextStartedActivity();
        String[] asked = ask.getStringArrayExtra("acp_permissions");
        // Grants those permissions to the application and then reports them as granted to
        // AcpActivity with request code 1, after which the file is expected on disk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        open(com.mylhyl.acp.AcpActivity.class, ask).onRequestPermissionsResult(1, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The file must appear under FILE_SAVE_PATH with its listed name and hold at least one
        // byte.
        java.io.File saved = new java.io.File(com.evnoza.smartpark_tn.SmartParkApplication.FILE_SAVE_PATH, "施工许可证.pdf");
        assertTrue(waitUntil(saved::isFile));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aConstructionProjectsDetailIsShownAgainAfterARotation() {
        GCXMGLActivity list = open(GCXMGLActivity.class, new Intent(RuntimeEnvironment.getApplication(), GCXMGLActivity.class)
                .putExtra("menuName", "工程项目管理"));
        assertTrue(waitUntil(() -> texts(list).contains("园区东区道路改造工程")));
        firstRow(list).performClick();
        ActivityController<GCXMGLXQActivity> detail = Robolectric.buildActivity(GCXMGLXQActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        assertTrue(waitUntil(() -> texts(detail.get()).contains("改造道路3.2公里，含雨污分流管网")));
        // After the detail is recreated, its description and the 立项 text must come back.
        detail.recreate();
        assertTrue(waitUntil(() -> texts(detail.get()).contains("改造道路3.2公里，含雨污分流管网") && texts(detail.get()).contains("立项")));
    }
}
