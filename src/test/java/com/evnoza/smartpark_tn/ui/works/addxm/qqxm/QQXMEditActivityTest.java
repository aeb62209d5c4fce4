/*
 * Checks the early-project list and its forms. The main activity is opened first and given time,
 * then the list is opened with its stage's menu name. A project added through the form must show
 * in the list, while a project of another stage never does. Another test types quickly in the
 * search box, then checks that tapping a row opens the project that row shows. A third test checks
 * that a registered project cannot be saved without its registration number.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qqxm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;

import org.junit.Test;

/** Early projects: the list of this stage, and a new project added through the form shows in it. */
public class QQXMEditActivityTest extends MapAreaTest {

    @Test
    public void theStagesListTakesANewProject() {
        open(MainActivity2.class, login("demo", "demo123"));
        // Gives the main activity 1500 ms of idle time, so whatever it loads at start is in place
        // before the list opens.
        idle(1500);
        QQXMEditActivity list = open(QQXMEditActivity.class, new Intent().putExtra("menuName", "前期项目"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("半导体封测项目")));
        // A project of another stage must not be listed here.
        assertFalse(rows(list, R.id.recyclerView).contains("汽车零部件项目"));

        list.findViewById(R.id.search_time1).performClick();
        Intent ask = waitForStarted(QQXMEditXQActivity1.class);
        QQXMEditXQActivity1 add = open(QQXMEditXQActivity1.class, ask);
        // Fills the form's fields with the given project name.
        fillProjectForm(add, "数据中心项目");
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "添加成功".equals(latestToast())));
        answer(list, ask, add);
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("数据中心项目")));
    }

    @Test
    public void aRowTappedAfterQuickTypingOpensTheProjectItShows() {
        open(MainActivity2.class, login("demo", "demo123"));
        idle(1500);
        QQXMEditActivity list = open(QQXMEditActivity.class, new Intent().putExtra("menuName", "前期项目"));
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("冷链仓储项目")));
        EditText search = list.findViewById(R.id.et_input);
        // Three quick changes mean earlier searches may answer after later ones; the idle below
        // lets every reply arrive before the row is read.
        search.setText("冷");
        search.setText("");
        search.setText("半");
        idle(1500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Captures the first row's text, which the opened project's name must appear in.
        String shown = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_left).performClick();
        Intent detail = waitForStarted(QQXMEditXQActivity3.class);
        // The empty-string concatenation turns a null name into "null", so a missing name fails
        // the check instead of throwing.
        assertTrue(shown.contains("" + ((XXXMEditBean.DataBean) detail.getSerializableExtra("data")).getXmname()));
    }

    @Test
    public void aRegisteredProjectNeedsItsRegistrationNumber() {
        open(MainActivity2.class, login("demo", "demo123"));
        idle(1500);
        QQXMEditXQActivity1 add = open(QQXMEditXQActivity1.class, new Intent());
        fillProjectForm(add, "数据中心项目");
        add.findViewById(R.id.et25).performClick();
        // Choosing "是" for et25 makes the registration number required, and the form is left
        // without one.
        pick("是");
        add.findViewById(R.id.bc).performClick();
        assertTrue(waitUntil(() -> "注册号/统一社会信用代码不能为空!".equals(latestToast())));
    }
}
