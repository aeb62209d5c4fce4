/*
 * Logs in, opens the application summary list and waits for rows of two companies. It then
 * searches with "宏达" through the search action and opens the first hit's detail. That detail must
 * show the application's content together with its reply.
 */
package com.evnoza.smartpark_tn.ui.works.jf.sqhz;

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

/** 取水申请汇总: every company's applications for the super user, the search, a row's detail. */
public class SQHZActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        // The login runs before the screen opens, so the screen starts with that user's session in
        // place.
        assertNotNull(login("demo", "demo123"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SQHZActivity.class).putExtra("menuName", "取水申请汇总");
        SQHZActivity activity = open(SQHZActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("恒通物流有限公司") && texts(list).contains("华远机械有限公司")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("宏达");
        // The search action on et_input sends the keyword. The list must then hold the matching
        // company and drop another one.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(list).contains("宏达化工有限公司") && !texts(list).contains("恒通物流")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(SQHZXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(SQHZXQActivity.class, detail));
        // The whole shown text is passed as the failure message, so a failing run prints what the
        // detail showed.
        assertTrue(shown, shown.contains("蒸汽管网") && shown.contains("已协调热力公司。"));
    }
}
