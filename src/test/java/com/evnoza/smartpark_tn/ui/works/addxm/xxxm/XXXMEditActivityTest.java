package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditActivity;

import org.junit.Test;

/** Information projects: the list of this stage, adding one through the form's pickers, moving one on to talks. */
public class XXXMEditActivityTest extends MapAreaTest {

    private XXXMEditActivity openList() {
        open(MainActivity2.class, login("demo", "demo123"));
        idle(1500);
        XXXMEditActivity list = open(XXXMEditActivity.class, new Intent().putExtra("menuName", "项目信息管理"));
        assertTrue(waitUntil(() -> texts(list).contains("高端数控机床项目")));
        return list;
    }

    @Test
    public void aNewProjectNeedsItsFieldsAndThenShowsInTheList() {
        XXXMEditActivity list = openList();
        assertTrue(texts(list).contains("新能源电池项目"));
        assertFalse(rows(list, R.id.recyclerView).contains("智慧物流园项目"));

        list.findViewById(R.id.search_time1).performClick();
        Intent ask = waitForStarted(XXXMEditXQActivity1.class);
        XXXMEditXQActivity1 add = open(XXXMEditXQActivity1.class, ask);
        add.findViewById(R.id.bc).performClick();
        assertEquals("项目名称不能为空!", latestToast());
        ((TextView) add.findViewById(R.id.et9)).setText("智能传感器项目");
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "分管领导不能为空!".equals(latestToast())));
        fillProjectForm(add, "智能传感器项目");
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));

        answer(list, ask, add);
        assertTrue(waitUntil(() -> texts(list).contains("智能传感器项目")));
    }

    @Test
    public void aProjectMovedOnToTalksLeavesThisList() {
        XXXMEditActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_right).performClick();
        Intent ask = waitForStarted(XXXMEditXQActivity2.class);
        XXXMEditXQActivity2 edit = open(XXXMEditXQActivity2.class, ask);
        assertTrue(waitUntil(() -> texts(edit).contains("高端数控机床项目")));
        edit.findViewById(R.id.et1).performClick();
        pick("在谈项目");
        edit.findViewById(R.id.bc).performClick();
        waitUntil(() -> "修改成功".equals(latestToast()));
        assertEquals("修改成功", latestToast());

        answer(list, ask, edit);
        assertTrue(waitUntil(() -> !rows(list, R.id.recyclerView).contains("高端数控机床项目")));
        ZTXMEditActivity talks = open(ZTXMEditActivity.class, new Intent().putExtra("menuName", "项目转台"));
        ((TextView) talks.findViewById(R.id.et_input)).setText("数控");
        assertTrue(waitUntil(() -> rows(talks, R.id.recyclerView).contains("高端数控机床项目")));
    }
}
