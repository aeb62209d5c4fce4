/*
 * Opens the company list from its menu intent and waits for two known companies. It then types a
 * keyword and waits until only matching entries remain. Finally it taps the first row and opens
 * the detail activity that tap started, checking the detail for the product line and the phone
 * number.
 */
package com.evnoza.smartpark_tn.ui.works.qygl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 企业信息: the companies, the keyword search, a company's detail. */
public class QYGLActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetail() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QYGLActivity.class).putExtra("menuName", "企业信息");
        QYGLActivity activity = open(QYGLActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司") && texts(list).contains("恒通物流有限公司")));
        ((EditText) activity.findViewById(R.id.et_input)).setText("宏达");
        assertTrue(waitUntil(() -> texts(list).contains("宏达化工有限公司") && !texts(list).contains("恒通物流")));
        // The idle lets the filtered list lay out, so that position 0 has a view holder, since
        // findViewHolderForAdapterPosition returns null for a position not laid out.
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(QYGLXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(QYGLXQActivity.class, detail));
        assertTrue(shown, shown.contains("精细化工产品") && shown.contains("13800000013"));
    }
}
