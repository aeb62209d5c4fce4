/*
 * Exercises the information-project list screen and the screens it starts: the add form, the edit
 * form, the detail view, the note editor and the file picker. Each test begins at openList, which
 * logs in, opens the list by its menu name and waits for a seeded project. Child screens are
 * reached by clicking a control in the list, taking the started intent with waitForStarted and
 * opening that intent. Their results go back to the screen that started them through answer or
 * through a shadow's receiveResult. The checks rely on toasts and on the text the screens show.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.MapAreaTest;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditActivity;

import com.leon.lfilepickerlibrary.LFilePickerActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Information projects: the list of this stage, adding one through the form's pickers, moving one on to talks. */
public class XXXMEditActivityTest extends MapAreaTest {

    /**
     * Waits a fixed 1500 ms on the main screen before opening the list. It returns only after the
     * seeded machine-tool project is shown, so callers can read rows and view holders at once.
     */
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
        // Saving the empty form is checked with a plain assertEquals, so the name-required toast
        // must already be the latest one when the click returns.
        add.findViewById(R.id.bc).performClick();
        assertEquals("项目名称不能为空!", latestToast());
        ((TextView) add.findViewById(R.id.et9)).setText("智能传感器项目");
        add.findViewById(R.id.bc).performClick();
        // With only the name filled, the next refusal is for the responsible leader, so the name
        // check runs first; this toast is awaited rather than read at once.
        assertTrue(waitUntil(() -> "分管领导不能为空!".equals(latestToast())));
        // fillProjectForm fills the rest of the form under the same name before the third save.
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
        // Position 1 is expected to hold the machine-tool project, as the edit screen's text
        // confirms below; findViewHolderForAdapterPosition returns null when that row is not laid
        // out.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_right).performClick();
        Intent ask = waitForStarted(XXXMEditXQActivity2.class);
        XXXMEditXQActivity2 edit = open(XXXMEditXQActivity2.class, ask);
        assertTrue(waitUntil(() -> texts(edit).contains("高端数控机床项目")));
        edit.findViewById(R.id.et1).performClick();
        // Chooses the in-talks stage from the chooser that et1 opens.
        pick("在谈项目");
        edit.findViewById(R.id.bc).performClick();
        // The wait's result is ignored and the toast is then checked with assertEquals, so a
        // timeout fails showing the toast that was actually displayed.
        waitUntil(() -> "修改成功".equals(latestToast()));
        assertEquals("修改成功", latestToast());

        answer(list, ask, edit);
        // The moved project must leave this list and then be found in the talks list under the
        // keyword typed there.
        assertTrue(waitUntil(() -> !rows(list, R.id.recyclerView).contains("高端数控机床项目")));
        ZTXMEditActivity talks = open(ZTXMEditActivity.class, new Intent().putExtra("menuName", "项目转台"));
        ((TextView) talks.findViewById(R.id.et_input)).setText("数控");
        assertTrue(waitUntil(() -> rows(talks, R.id.recyclerView).contains("高端数控机床项目")));
    }

    @Test
    public void aDeleteAfterQuickTypingRemovesTheRowTappedAndAnEmptiedBoxShowsAll() {
        XXXMEditActivity list = openList();
        TextView input = list.findViewById(R.id.et_input);
        // Two keywords are typed back to back and the list is left 1500 ms to settle, so row 0 is
        // the battery project from the later search. The delete must remove that row, not one from
        // the earlier keyword's results.
        input.setText("数控");
        input.setText("电池");
        idle(1500);
        assertTrue(rows(list, R.id.recyclerView).contains("新能源电池项目"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_center).performClick();
        // Confirms the delete dialog by its button text.
        pick("确定");
        assertTrue(waitUntil(() -> "删除成功".equals(latestToast())));

        // Clearing the box brings back the full list, which must still hold the other seeded
        // project but not the deleted one.
        input.setText("");
        assertTrue(waitUntil(() -> rows(list, R.id.recyclerView).contains("高端数控机床项目")));
        assertFalse(rows(list, R.id.recyclerView).contains("新能源电池项目"));
    }

    @Test
    public void theDetailShowsProgressAndFilesAndTheEditAddsToThem() throws Exception {
        XXXMEditActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // On the same row, tv_left opens the detail screen and tv_right, further down, opens the
        // edit screen.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_left).performClick();
        XXXMEditXQActivity3 detail = open(XXXMEditXQActivity3.class, waitForStarted(XXXMEditXQActivity3.class));
        assertTrue(waitUntil(() -> texts(detail).contains("与企业高层首次会谈")));
        // The attachment name is read without a wait because the progress entry was already
        // awaited.
        assertTrue(texts(detail).contains("项目建议书.png"));

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_right).performClick();
        XXXMEditXQActivity2 edit = open(XXXMEditXQActivity2.class, waitForStarted(XXXMEditXQActivity2.class));
        edit.findViewById(R.id.add_jl).performClick();
        Intent ask = waitForStarted(EditNrActivity.class);
        EditNrActivity note = open(EditNrActivity.class, ask);
        // An empty note is refused at once with a content-required toast.
        note.findViewById(R.id.tv_qd).performClick();
        assertEquals("内容不能为空", latestToast());
        ((TextView) note.findViewById(R.id.et5)).setText("签订投资意向书");
        note.findViewById(R.id.tv_qd).performClick();
        assertTrue(waitUntil(() -> "保存成功".equals(latestToast())));
        // The note screen's result goes back to the edit screen, which must then list the new
        // progress entry.
        answer(edit, ask, note);
        assertTrue(waitUntil(() -> texts(edit).contains("签订投资意向书")));

        // createTempFile adds random characters to the prefix, so the check below uses
        // file.getName() rather than a fixed name.
        File file = File.createTempFile("可研报告", ".txt");
        Files.write(file.toPath(), "feasibility".getBytes());
        // The storage permission is granted before add_fj is clicked, and after the click the test
        // expects the file picker to be started.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.add_fj).performClick();
        Intent pickFile = waitForStarted(LFilePickerActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Answers the picker as a successful pick would: RESULT_OK with the chosen paths under
        // "paths", here one path. The upload toast and the file name in the edit screen are
        // expected to follow.
        shadowOf(edit).receiveResult(pickFile, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        assertTrue(waitUntil(() -> "文件上传成功".equals(latestToast())));
        assertTrue(waitUntil(() -> texts(edit).contains(file.getName())));
    }
}
