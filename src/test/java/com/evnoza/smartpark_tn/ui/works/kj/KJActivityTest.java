/*
 * FMActivity, GXActivity, RCActivity and YFActivity each list companies. detailOf opens one of
 * them, clicks a given row and opens the detail screen that the click starts. Each detail test
 * waits for an entry known to belong to that company. The search is tested on FMActivity by typing
 * into et_input. Three tests stop the server and drag up with pullUp to ask for another page, then
 * check that the "正在加载" footer goes away once the request fails.
 */
package com.evnoza.smartpark_tn.ui.works.kj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMActivity;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMXQActivity;
import com.evnoza.smartpark_tn.ui.works.kj.gx.GXActivity;
import com.evnoza.smartpark_tn.ui.works.kj.gx.GXXQActivity;
import com.evnoza.smartpark_tn.ui.works.kj.rc.RCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.rc.RCXQActivity;
import com.evnoza.smartpark_tn.ui.works.kj.yf.YFActivity;
import com.evnoza.smartpark_tn.ui.works.kj.yf.YFXQActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Science: companies with patents, high-tech status, talents and research bodies, and each one's detail list. */
public class KJActivityTest extends StandInTest {

    /** Opens the list as the Apps menu does, clicks the row of that company, and returns its detail. */
    private static Activity detailOf(Class<? extends Activity> list, Class<? extends Activity> detail, String company, int row) {
        // The list is opened with "科技" as its "menuName" extra.
        Activity screen = open(list, new Intent(RuntimeEnvironment.getApplication(), list).putExtra("menuName", "科技"));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Waits for more items than the index, so that the position exists: row 2, for example,
        // needs at least three items.
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() > row));
        // Scrolling brings the row into the laid-out window, and the pause then binds its view
        // holder, which the click needs.
        rows.scrollToPosition(row);
        idle(100);
        // The company is matched in the whole screen text, so this proves it is shown, not that it
        // sits at that exact row.
        assertTrue(texts(screen), texts(screen).contains(company));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The intent that the click started is opened as the detail activity and returned to the
        // test.
        return open(detail, waitForStarted(detail));
    }

    @Test
    public void aCompanysPatentsAreListed() {
        Activity patents = detailOf(FMActivity.class, FMXQActivity.class, "恒远精密机械有限公司", 0);
        assertTrue(texts(patents), waitUntil(() -> texts(patents).contains("陈刚")));
        // Read after the wait, so it checks the same loaded detail.
        assertTrue(texts(patents).contains("2024"));
    }

    @Test
    public void aHighTechCompanysRecognitionsAreListed() {
        Activity years = detailOf(GXActivity.class, GXXQActivity.class, "绿源新材料科技有限公司", 1);
        assertTrue(waitUntil(() -> texts(years).contains("2023")));
        // A second entry of the same company must show in the loaded list.
        assertTrue(texts(years).contains("2026"));
    }

    @Test
    public void aCompanysTalentsAreListed() {
        Activity people = detailOf(RCActivity.class, RCXQActivity.class, "天宁智能装备有限公司", 2);
        assertTrue(waitUntil(() -> texts(people).contains("郑浩")));
        assertTrue(texts(people).contains("冯丽"));
        // A talent of another company must not appear in this company's list.
        assertFalse(texts(people).contains("李明"));
    }

    @Test
    public void aCompanysResearchBodiesAreListed() {
        Activity bodies = detailOf(YFActivity.class, YFXQActivity.class, "常新生物医药有限公司", 2);
        // Row 2 of the research body list belongs to a different company than row 2 of the talent
        // list.
        assertTrue(waitUntil(() -> texts(bodies).contains("生物医药企业技术中心")));
    }

    @Test
    public void theSearchNarrowsTheCompaniesAndAnEmptyOneShowsTheNoDataView() {
        FMActivity list = open(FMActivity.class, new Intent(RuntimeEnvironment.getApplication(), FMActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // FMActivity is opened here without a menu name, and five items must load.
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() == 5));
        ((EditText) list.findViewById(R.id.et_input)).setText("绿源");
        // Typing alone, with no search action, must leave exactly 2 adapter items.
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(texts(list).contains("绿源新材料科技有限公司"));
        ((EditText) list.findViewById(R.id.et_input)).setText("没有这家");
        // A keyword with no match shows ll_nodata.
        assertTrue(waitUntil(() -> list.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
    }

    /** Scrolls the pull view's content to its end, then drags a finger up past the pull distance, as a person pulls to load more. */
    private static void pullUp(View pull) {
        ((android.view.ViewGroup) pull).getChildAt(1).scrollBy(0, 100000);
        // The pause lets the scroll to the end take effect before the drag.
        idle(100);
        // All events share one down time t and step by 50 ms, while y falls from 400 to 100: a
        // drag of 300 pixels up at x 10.
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 250, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 10, 100, 0));
        // The gesture ends with ACTION_UP at the last move position.
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void aFailedPatentPageDoesNotLeaveTheListLoading() {
        Activity patents = detailOf(FMActivity.class, FMXQActivity.class, "恒远精密机械有限公司", 0);
        assertTrue(waitUntil(() -> texts(patents).contains("陈刚")));
        // The server stops after the first page has loaded, so the next-page request fails.
        server.stop();
        pullUp(patents.findViewById(R.id.pulltorefreshview));
        // Checked without waiting: "正在加载" must show right after the pull.
        assertTrue(texts(patents), texts(patents).contains("正在加载"));
        // The test passes only once the loading text goes away after the failed request.
        assertTrue(texts(patents), waitUntil(() -> !texts(patents).contains("正在加载")));
    }

    @Test
    public void aFailedRecognitionPageDoesNotLeaveTheListLoading() {
        Activity years = detailOf(GXActivity.class, GXXQActivity.class, "绿源新材料科技有限公司", 1);
        assertTrue(waitUntil(() -> texts(years).contains("2023")));
        // Same pattern as the patent test: the first page is in before the server stops.
        server.stop();
        pullUp(years.findViewById(R.id.pulltorefreshview));
        // The loading footer must be up right after the pull.
        assertTrue(texts(years), texts(years).contains("正在加载"));
        // The footer must clear after the failed request.
        assertTrue(texts(years), waitUntil(() -> !texts(years).contains("正在加载")));
    }

    @Test
    public void aFailedTalentPageDoesNotLeaveTheListLoading() {
        Activity people = detailOf(RCActivity.class, RCXQActivity.class, "天宁智能装备有限公司", 2);
        assertTrue(waitUntil(() -> texts(people).contains("郑浩")));
        // The talent list gets the same failed-page check.
        server.stop();
        pullUp(people.findViewById(R.id.pulltorefreshview));
        // The loading footer must be up right after the pull.
        assertTrue(texts(people), texts(people).contains("正在加载"));
        // The footer must clear after the failed request.
        assertTrue(texts(people), waitUntil(() -> !texts(people).contains("正在加载")));
    }
}
