/*
 * Opens the notice list with its menu name and checks that both seeded notices load. It then
 * searches with "数控" through the keyboard's search action. Finally it opens the first hit's detail
 * and checks that it lists that notice's two files and a contact number, but no file of the other
 * notice.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 人力资源信息发布: the notices, the keyword search, a notice's detail with its files. */
public class RLZYXXFBActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetailWithFiles() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RLZYXXFBActivity.class).putExtra("menuName", "人力资源信息发布");
        RLZYXXFBActivity activity = open(RLZYXXFBActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("招聘数控操作工10名") && texts(list).contains("物流调度员招聘")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("数控");
        // The keyword is sent by firing the search action on the field, as pressing search on the
        // keyboard would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(list).contains("数控") && !texts(list).contains("物流调度员")));
        // The pause lets the narrowed list bind position 0 before it is clicked.
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(RLZYXXFBXQActivity.class);
        assertNotNull(detail);
        RLZYXXFBXQActivity xq = open(RLZYXXFBXQActivity.class, detail);
        assertTrue(waitUntil(() -> texts(xq).contains("岗位说明.png") && texts(xq).contains("厂区照片.png")));
        // Checked once, without waiting, since the files were awaited above. A file of the
        // filtered-out notice must be absent.
        assertTrue(texts(xq).contains("13800000001") && !texts(xq).contains("调度岗位.png"));
    }
}
