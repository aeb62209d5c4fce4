package com.evnoza.smartpark_tn.ui.works.jf.xm;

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

/** XMActivity (registered, opened by the system): the managed projects, the search, a project's detail. */
public class XMActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        XMActivity activity = open(XMActivity.class, new Intent(RuntimeEnvironment.getApplication(), XMActivity.class).putExtra("menuName", "项目"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("开发大道改造工程") && texts(list).contains("科技园二期")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("科技园");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(list).contains("科技园二期") && !texts(list).contains("开发大道改造工程")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(XMXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(XMXQActivity.class, detail));
        assertTrue(shown, shown.contains("研发楼与孵化器") && shown.contains("招商局"));
    }
}
