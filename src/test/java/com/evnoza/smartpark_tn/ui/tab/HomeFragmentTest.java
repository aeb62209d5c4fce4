/*
 * Exercises the home tab inside MainActivity2. It covers the banner's images and picture viewer,
 * the category tiles that open app lists by group, the favourites grid filled from the my-apps
 * screen, and a failed pull-to-refresh. Each test starts from onTheHomeTab, which logs in, waits
 * until DBManager holds the group "1" models and finds the HomeFragment. Expected counts are taken
 * from the server's "appcenter" rows, so they follow the stored data.
 */
package com.evnoza.smartpark_tn.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.ui.model.addition.ModelCollectionActivity2;
import com.evnoza.smartpark_tn.ui.works.qygl.QYGLActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXActivity;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.views.NewsPicActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: banner, category tiles and the favourites ("我的应用"). */
public class HomeFragmentTest extends StandInTest {

    private MainActivity2 main;
    private HomeFragment home;

    @Before
    public void onTheHomeTab() {
        // isScan is set to "1" before the main screen is built, so the value is already in place
        // when that screen starts.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isScan", "1");
        main = Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup().get();
        // Tests start only once DBManager has models for group "1".
        assertTrue(waitUntil(() -> DBManager.getInstance().getModels("1").size() > 0));
        // The home fragment is found by type in the manager's list.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
    }

    /** The apps of the group in the demo user's own list. */
    private static int count(JsonElement rows, String group) {
        // Counts the rows of user 1 that are downloaded and in the given group, leaving out other
        // users' rows and rows not downloaded. The result is the number of apps that group's list
        // should show.
        int n = 0;
        for (JsonElement r : rows.getAsJsonArray()) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("userId").getAsInt() == 1 && o.get("downloaded").getAsBoolean() && group.equals(o.get("groupName").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void theBannerShowsTheServedImages() {
        // Expects two image URLs, each the server's base URL joined with the served upload path.
        assertTrue(waitUntil(() -> home.imgesUrl.size() == 2));
        assertEquals(server.url() + "/upload/banner1.png", home.imgesUrl.get(0));
        assertEquals(server.url() + "/upload/banner2.png", home.imgesUrl.get(1));
        // The banner's pager is found among its direct children. pages is reassigned in the loop,
        // so it is copied into banner, an effectively final local that the lambda below can
        // capture.
        ViewPager pages = null;
        for (int i = 0; i < home.banner.getChildCount(); i++) {
            if (home.banner.getChildAt(i) instanceof ViewPager) pages = (ViewPager) home.banner.getChildAt(i);
        }
        ViewPager banner = pages;
        assertTrue(waitUntil(() -> banner.getChildCount() > 0));
        // Tapping the first page starts NewsPicActivity, whose counter text must end in "/2", a
        // total of two.
        banner.getChildAt(0).performClick();
        Intent pictures = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertTrue(texts(open(NewsPicActivity.class, pictures)).contains("/2"));
    }

    @Test
    public void aCategoryTileListsItsAppsAndEachOpensItsModule() {
        home.rl_3.performClick();
        Intent tile = shadowOf(main).getNextStartedActivity();
        // rl_3 starts the list for "经发类应用", named by the menuName extra.
        assertEquals("经发类应用", tile.getStringExtra("menuName"));
        ModelTypeActivity2 apps = open(ModelTypeActivity2.class, tile);
        // The list's size must match count for that group; for example, three downloaded rows of
        // user 1 in the group mean three entries.
        assertTrue(waitUntil(() -> apps.homeAppBeanList.size() == count(server.store().rows("appcenter"), "经发类应用")));
        assertTrue(texts(apps).contains("经发应用"));
        // Finds the position of "企业信息" in the loaded list. The loop throws
        // IndexOutOfBoundsException if the app is not there.
        int at = 0;
        while (!apps.homeAppBeanList.get(at).MENUNAME.equals("企业信息")) at++;
        // performItemClick calls the item click listener with that position and uses the same
        // value as the id.
        apps.recyclerView.performItemClick(null, at, at);
        Intent module = shadowOf(apps).getNextStartedActivity();
        assertEquals(QYGLActivity.class.getName(), module.getComponent().getClassName());
        // The module screen receives the app's name as menuName.
        assertEquals("企业信息", module.getStringExtra("menuName"));

        // rl_2 opens ModelTypeActivity3, whose list must include "目标工作计划提醒".
        home.rl_2.performClick();
        ModelTypeActivity3 zzrs = open(ModelTypeActivity3.class, shadowOf(main).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(zzrs).contains("目标工作计划提醒")));
    }

    @Test
    public void aFavouriteAddedInMyAppsShowsOnTheHomeTabUntilRemoved() {
        // The favourites list starts empty.
        assertEquals(0, home.homeAppBeanList.size());
        // The adapter's footer starts the my-apps screen.
        home.homeModelAdapter.getFooterLayout().performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(ModelCollectionActivity2.class.getName(), more.getComponent().getClassName());
        ModelCollectionActivity2 mine = open(ModelCollectionActivity2.class, more);
        ListView groups = mine.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> groups.getChildCount() > 0));
        // Takes the first group's grid. The idle lets it lay out its cells before the first cell's
        // image_manager2 icon is tapped.
        GridView first = groups.getChildAt(0).findViewById(R.id.gridview);
        idle(200);
        first.getChildAt(0).findViewById(R.id.image_manager2).performClick();
        assertEquals("收藏成功", latestToast());
        mine.findViewById(R.id.rl_back).performClick();
        // Back on the home tab, the favourites list has to grow to exactly the one app just added.
        assertTrue(waitUntil(() -> home.homeAppBeanList.size() == 1));
        assertEquals("岗位汇总表", home.homeAppBeanList.get(0).MENUNAME);
        RecyclerView grid = home.recyclerView;
        assertTrue(waitUntil(() -> texts(grid).contains("岗位汇总表")));

        // Tapping the favourite opens its module with the app's name as menuName.
        grid.getChildAt(0).performClick();
        Intent module = shadowOf(main).getNextStartedActivity();
        assertEquals("岗位汇总表", module.getStringExtra("menuName"));

        // A long press asks for confirmation through an RxDialogSure. Confirming removes the
        // favourite and empties the list.
        grid.getChildAt(0).performLongClick();
        ((com.evnoza.smartpark_tn.views.dialog.RxDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
        assertTrue(waitUntil(() -> home.homeAppBeanList.isEmpty()));
        assertEquals("取消收藏成功", latestToast());
    }

    @Test
    public void aRefreshThatFailsLeavesNoStaleAppToTap() {
        home.rl_3.performClick();
        ModelTypeActivity2 apps = open(ModelTypeActivity2.class, shadowOf(main).getNextStartedActivity());
        assertTrue(waitUntil(() -> texts(apps).contains("企业信息")));
        // The server is stopped after the list has shown, so the refresh below fails.
        server.stop();
        // Sends one drag on refreshLayout: down at y 10, a move to y 600, and up at y 600. All
        // three events share downTime t and are 50 ms apart, making a 590-pixel pull.
        long t = SystemClock.uptimeMillis();
        apps.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        apps.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        apps.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 600, 0));
        idle(500);
        // After the failed refresh, the app shown before must be gone, so nothing stale stays
        // tappable.
        assertFalse(texts(apps).contains("企业信息"));
    }
}
