/*
 * Drives the left and right more-apps screens together with the app centre opened from their
 * tv_title2 link. Apps are added or removed in the centre, and the result is checked in the
 * server's "appcenter" rows. The more-apps screen is then paused and resumed before its grid is
 * searched. Grid taps go through tap, which finds the app's position in DBManager's left or right
 * list, scrolls there and taps the bound row.
 */
package com.evnoza.smartpark_tn.ui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.model.addition.ModuleActivity;
import com.evnoza.smartpark_tn.ui.tab.ModelFragmentTest;
import com.evnoza.smartpark_tn.ui.works.gj.gcxmgl.GCXMGLActivity;
import com.evnoza.smartpark_tn.ui.works.oa.tz.TZActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.support.v7.widget.RecyclerView;

import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.bean.HomeAppBeanRight;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

/** The more-apps screens (registered, nothing starts them) and the app centre behind "应用管理". */
public class HomeRightMoreActivityTest extends StandInTest {

    @Before
    public void loggedIn() {
        // Each test starts logged in before its screen is built.
        login("demo", "demo123");
    }

    /**
     * Reads the downloaded flag of user 1's app with the given menu id from the server's stored
     * rows. An app with no row fails the test with an AssertionError rather than reading as false.
     */
    private boolean downloaded(int menuId) {
        for (JsonElement r : server.store().rows("appcenter")) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("userId").getAsInt() == 1 && o.get("id").getAsInt() == menuId) return o.get("downloaded").getAsBoolean();
        }
        throw new AssertionError("no app " + menuId);
    }

    /** The app centre's cell that shows the app, with its add and remove icons. */
    private static View cell(View root, String app) {
        // A depth-first search takes the first TextView whose whole text equals the app name. It
        // then climbs the parents until the next one up is an AbsListView, which gives the list
        // item that holds the icons.
        if (root instanceof TextView && app.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = cell(((ViewGroup) root).getChildAt(i), app);
                if (found != null) return found;
            }
        }
        // Returns null when no text matches, so callers wait for the name to appear before looking
        // the cell up.
        return null;
    }

    /** Adds an app in the app centre, as the "应用管理" link of a more-apps screen leads there. */
    private void addInAppCentre(android.app.Activity more, String app) {
        // tv_title2 starts the centre. getNextStartedActivity takes that intent off the queue, so
        // a later check does not see it.
        more.findViewById(R.id.tv_title2).performClick();
        ModuleActivity centre = open(ModuleActivity.class, shadowOf(more).getNextStartedActivity());
        View root = centre.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(root).contains(app)));
        // image_manager2 is the add icon in the found cell, and success is judged by the toast
        // "增加成功".
        cell(root, app).findViewById(R.id.image_manager2).performClick();
        assertTrue(waitUntil(() -> "增加成功".equals(latestToast())));
        // rl_back closes the centre before the caller resumes the more-apps screen.
        centre.findViewById(R.id.rl_back).performClick();
    }

    /** Scrolls the grid to the app once the screen has listed it, and taps it. */
    private static void tap(RecyclerView grid, String app) {
        // The app's name is the failure message. Each poll re-reads the list that fits the grid:
        // DBManager's left list when the adapter is a SingleHomeLeftAdapter, the right list
        // otherwise.
        assertTrue(app, waitUntil(() -> {
            DBManager db = DBManager.getInstance();
            List<? extends HomeAppBeanRight> data = grid.getAdapter() instanceof SingleHomeLeftAdapter ? db.getLeftDataMore() : db.getRightDataMore();
            for (int i = 0; i < data.size(); i++) {
                if (app.equals(data.get(i).getMenuName())) {
                    // Scrolling to the position found makes the grid bind that row. The idle lets
                    // layout run before the row is searched among the children.
                    grid.scrollToPosition(i);
                    return true;
                }
            }
            return false;
        }));
        idle(200);
        ModelFragmentTest.row(grid, app).performClick();
    }

    @Test
    public void anAppAddedInTheAppCentreIsListedAndOpensItsScreen() {
        ActivityController<HomeRightMoreActivity> c = Robolectric.buildActivity(HomeRightMoreActivity.class).setup();
        addInAppCentre(c.get(), "工程项目管理");
        // Menu id 1000 is the app just added, and its row must now be marked downloaded.
        assertTrue(downloaded(1000));
        // The screen is paused and resumed, as coming back from the centre does, before the new
        // app is looked for in its grid.
        c.pause().resume();
        tap(c.get().recyclerView, "工程项目管理");
        Intent screen = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(GCXMGLActivity.class.getName(), screen.getComponent().getClassName());
        // An app without a screen answers with the "开发中.." toast instead of starting an activity.
        tap(c.get().recyclerView, "高强大厅");
        assertEquals("开发中..", latestToast());
    }

    @Test
    public void theLeftScreenListsItsAppsAndRemovingOneIsStored() {
        ActivityController<HomeLeftMoreActivity> c = Robolectric.buildActivity(HomeLeftMoreActivity.class).setup();
        addInAppCentre(c.get(), "工作周报");
        c.pause().resume();
        // "通知" opens TZActivity. "工作周报", added above, has no screen and shows the toast.
        tap(c.get().recyclerView, "通知");
        assertEquals(TZActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        tap(c.get().recyclerView, "工作周报");
        assertEquals("开发中..", latestToast());

        c.get().findViewById(R.id.tv_title2).performClick();
        ModuleActivity centre = open(ModuleActivity.class, shadowOf(c.get()).getNextStartedActivity());
        View list = centre.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(list).contains("岗位汇总表")));
        // image_manager1 is the remove icon. After "删除成功", the stored row for menu id 1 is no
        // longer downloaded.
        cell(list, "岗位汇总表").findViewById(R.id.image_manager1).performClick();
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));
        assertTrue(!downloaded(1));
        // getTouchables lists the touchable views. The one with id down whose parent's texts start
        // with "经发类应用" is clicked, and afterwards menu id 1001 has to become downloaded.
        for (View v : list.getTouchables()) {
            View header = (View) v.getParent();
            if (v.getId() == R.id.down && texts(header).startsWith("经发类应用")) v.performClick();
        }
        assertTrue(waitUntil(() -> downloaded(1001)));
    }
}
