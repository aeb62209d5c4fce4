/*
 * Opens the supply and demand hall with its menu name and waits for its pages. It then checks the
 * two supply counters against the seeded entries. Tapping the checked tab starts the single list,
 * which is opened from the captured intent. Tapping the first row must hand that entry's bean to
 * the detail screen.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQXQActivity;

import org.junit.Test;

/** Supply and demand hall: the supply tab counts checked and unchecked entries, the checked list opens one. */
public class GQDJActivityTabTest extends MapAreaTest {

    @Test
    public void supplyTabCountsAndItsListOpensTheEntry() {
        login("demo", "demo123");
        GQDJActivityTab tabs = open(GQDJActivityTab.class, new Intent().putExtra("menuName", "高强大厅"));
        pagesLoaded(tabs);
        TextView checked = tabs.findViewById(R.id.hyTextView1);
        // Only the first counter is awaited; once it is filled, the second is read directly
        // because both come from the same load.
        assertTrue(waitUntil(() -> "3个".equals(checked.getText().toString())));
        assertEquals("2个", ((TextView) tabs.findViewById(R.id.hyTextView2)).getText().toString());

        tabs.findViewById(R.id.tab1).performClick();
        SingleGQActivity list = open(SingleGQActivity.class, waitForStarted(SingleGQActivity.class));
        assertTrue(waitUntil(() -> texts(list).contains("恒远精密机械有限公司")));
        // An entry of the other state must not appear in the checked list.
        assertFalse(texts(list).contains("绿源新材料科技有限公司"));
        clickRow(list, R.id.recyclerView, 0);
        Intent detail = waitForStarted(QYGQXQActivity.class);
        // The detail screen receives the whole row bean as the serializable "data" extra, not just
        // an id.
        assertEquals("仓储服务", ((QYGQBean.DataBean) detail.getSerializableExtra("data")).getCpName());
    }
}
