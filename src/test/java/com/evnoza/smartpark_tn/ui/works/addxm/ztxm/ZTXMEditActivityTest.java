/*
 * Logs in through the main screen, opens the in-talks list by its menu name, adds a project
 * through the form the list starts, and checks that the list then shows it.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.ztxm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;

import org.junit.Test;

/** Projects in talks: the list of this stage, and a new project added through the form shows in it. */
public class ZTXMEditActivityTest extends MapAreaTest {

    @Test
    public void theStagesListTakesANewProject() {
        open(MainActivity2.class, login("demo", "demo123"));
        // Lets the main screen's queued work run before the list screen opens.
        idle(1500);
        ZTXMEditActivity list = open(ZTXMEditActivity.class, new Intent().putExtra("menuName", "项目转台"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("智慧物流园项目")));
        // A project of another stage must be absent, so the list holds only this stage's rows.
        assertFalse(rows(list, R.id.recyclerView).contains("高端数控机床项目"));

        list.findViewById(R.id.search_time1).performClick();
        // The form is opened with the very intent the list started, so it gets the list's extras.
        Intent ask = waitForStarted(ZTXMEditXQActivity1.class);
        ZTXMEditXQActivity1 add = open(ZTXMEditXQActivity1.class, ask);
        fillProjectForm(add, "氢能装备项目");
        add.findViewById(R.id.bc).performClick();
        // Waits for the save's confirmation before the form's result is handed back to the list.
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));
        answer(list, ask, add);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("氢能装备项目")));
    }
}
