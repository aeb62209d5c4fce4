/*
 * Opens a project's map detail screen with the project passed as its "data" extra. It checks the
 * heading, the progress table on the pager's second page, and that the screen survives a recreate.
 * The first test logs in and sets an id before opening; the second sets only a name.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A project from the map: its details, and its monthly progress table from the stand-in. */
public class XMMAPActivityTest extends MapAreaTest {

    @Test
    public void theProjectsProgressTableIsShown() {
        login("demo", "demo123");
        XMBean.DataBean project = new XMBean.DataBean();
        project.setId(1);
        project.setName("智能装备产业园");
        // Only id and name are set on the bean, which the screen reads back from the serializable
        // extra.
        XMMAPActivity screen = open(XMMAPActivity.class, new Intent().putExtra("data", project));
        assertTrue(texts(screen).contains("智能装备产业园"));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        View table = screen.findViewById(R.id.table);
        // The table turns visible once its rows have loaded, and ll_nodata must then stay hidden.
        assertTrue(waitUntil(() -> table.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void theProjectStaysOpenWhenTheScreenTurns() {
        XMBean.DataBean project = new XMBean.DataBean();
        project.setName("智能装备产业园");
        // setup followed by recreate rebuilds the activity as a rotation does. This test does no
        // login, and the heading text must still be present afterwards.
        XMMAPActivity screen = Robolectric.buildActivity(XMMAPActivity.class, new Intent().putExtra("data", project))
                .setup().recreate().get();
        assertTrue(texts(screen).contains("项目基本信息"));
    }
}
