package com.evnoza.smartpark_tn.ui.works.jf.qygq;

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
import org.robolectric.annotation.Config;

/** QYGQActivity (registered, opened by the system): every supply and demand entry, the search, a row's detail. */
@Config(qualifiers = "h2000dp")
public class QYGQActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        QYGQActivity activity = open(QYGQActivity.class, new Intent(RuntimeEnvironment.getApplication(), QYGQActivity.class).putExtra("menuName", "企业供求"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("2026-11-15") && texts(list).contains("宏达化工有限公司")));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("宏达");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(list).contains("宏达化工有限公司") && !texts(list).contains("恒通物流")));
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(QYGQXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(QYGQXQActivity.class, detail));
        assertTrue(shown, shown.contains("不锈钢阀门") && shown.contains("求"));
    }
}
