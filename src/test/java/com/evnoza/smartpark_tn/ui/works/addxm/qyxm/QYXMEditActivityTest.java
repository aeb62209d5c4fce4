/*
 * Logs in through the main screen and opens the signed-project list by its menu name. It checks
 * that the list holds its own seeded project and not one from the talks stage. It then adds a
 * project through the add form and expects it in the list once the form's result is handed back.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qyxm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;

import org.junit.Test;

/** Signed projects: the list of this stage, and a new project added through the form shows in it. */
public class QYXMEditActivityTest extends MapAreaTest {

    @Test
    public void theStagesListTakesANewProject() {
        open(MainActivity2.class, login("demo", "demo123"));
        idle(1500);
        QYXMEditActivity list = open(QYXMEditActivity.class, new Intent().putExtra("menuName", "签约项目"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("汽车零部件项目")));
        // The project that the talks-stage list shows must be absent from this stage's list.
        assertFalse(rows(list, R.id.recyclerView).contains("智慧物流园项目"));

        list.findViewById(R.id.search_time1).performClick();
        Intent ask = waitForStarted(QYXMEditXQActivity1.class);
        QYXMEditXQActivity1 add = open(QYXMEditXQActivity1.class, ask);
        fillProjectForm(add, "储能电站项目");
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));
        // The new row is awaited only after the add screen's result has reached the list through
        // answer.
        answer(list, ask, add);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("储能电站项目")));
    }
}
