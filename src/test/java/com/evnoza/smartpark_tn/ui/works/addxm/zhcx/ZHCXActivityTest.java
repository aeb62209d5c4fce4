/*
 * Drives the combined query screen, which lists projects from more than one stage, filtered by the
 * keyword in et_input. Tapping a row starts the record screen of the project's own stage and
 * passes its XXXMEditBean.DataBean under "data". The tests cover keyword narrowing, a row whose
 * project was deleted after the search, and a tap after two keywords typed in quick succession.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.zhcx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditXQActivity33;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditXQActivity33;

import org.junit.Test;

/** Combined query: the keyword narrows the projects of every stage, a row opens its stage's record. */
public class ZHCXActivityTest extends MapAreaTest {

    @Test
    public void theKeywordNarrowsAllStagesAndARowOpensItsRecord() {
        // This test only logs in; the query screen is opened without the main screen first.
        login("demo", "demo123");
        ZHCXActivity query = open(ZHCXActivity.class, new Intent().putExtra("menuName", "综合查询"));
        ((TextView) query.findViewById(R.id.et_input)).setText("仓储");
        assertTrue(waitUntil(() -> rows(query, R.id.recyclerView).contains("冷链仓储项目")));
        // Each keyword must bring in its own matches and drop the other keyword's project.
        assertFalse(rows(query, R.id.recyclerView).contains("智慧物流园项目"));
        ((TextView) query.findViewById(R.id.et_input)).setText("物流");
        assertTrue(waitUntil(() -> rows(query, R.id.recyclerView).contains("智慧物流园项目")));
        assertFalse(rows(query, R.id.recyclerView).contains("冷链仓储项目"));

        clickRow(query, R.id.recyclerView, 0);
        // The logistics-park project belongs to the talks stage, so its row starts the talks
        // record screen.
        Intent record = waitForStarted(ZTXMEditXQActivity33.class);
        assertEquals("智慧物流园项目", ((XXXMEditBean.DataBean) record.getSerializableExtra("data")).getXmname());
    }

    @Test
    public void aProjectDeletedSinceTheSearchOpensWithoutItsRecord() {
        open(MainActivity2.class, login("demo", "demo123"));
        idle(1500);
        ZHCXActivity query = open(ZHCXActivity.class, new Intent().putExtra("menuName", "综合查询"));
        ((TextView) query.findViewById(R.id.et_input)).setText("数控");
        assertTrue(waitUntil(() -> rows(query, R.id.recyclerView).contains("高端数控机床项目")));

        // Deletes the project from the information list while the query screen still shows it.
        XXXMEditActivity list = open(XXXMEditActivity.class, new Intent().putExtra("menuName", "项目信息管理"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("高端数控机床项目")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_center).performClick();
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));

        // Row 0 still carries the deleted project. Its record screen opens for the information
        // stage and must still be running after a second.
        clickRow(query, R.id.recyclerView, 0);
        XXXMEditXQActivity33 record = open(XXXMEditXQActivity33.class, waitForStarted(XXXMEditXQActivity33.class));
        idle(1000);
        assertFalse(record.isFinishing());
    }

    @Test
    public void aRowTappedAfterQuickTypingOpensTheProjectItShows() {
        login("demo", "demo123");
        ZHCXActivity query = open(ZHCXActivity.class, new Intent().putExtra("menuName", "综合查询"));
        assertTrue(waitUntil(() -> rows(query, R.id.recyclerView).contains("冷链仓储项目")));
        ((TextView) query.findViewById(R.id.et_input)).setText("仓储");
        ((TextView) query.findViewById(R.id.et_input)).setText("物流");
        idle(1500);
        assertTrue(rows(query, R.id.recyclerView).contains("智慧物流园项目"));
        clickRow(query, R.id.recyclerView, 0);
        Intent record = waitForStarted(ZTXMEditXQActivity33.class);
        assertEquals("智慧物流园项目", ((XXXMEditBean.DataBean) record.getSerializableExtra("data")).getXmname());
    }
}
