/*
 * Checks the brand list: two companies load, and a keyword search keeps only names containing the
 * keyword. Clicking the first remaining row starts the detail screen. That screen must show the
 * company's business scope and its brand, and must not show another company's brand.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 品牌建设: the companies, the keyword search, a company's detail with its brands. */
public class PPJSActivityTest extends StandInTest {

    @Test
    public void listSearchAndDetailWithBrands() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PPJSActivity.class).putExtra("menuName", "品牌建设");
        PPJSActivity activity = open(PPJSActivity.class, start);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both companies must be listed before searching, so the later absence check can only be
        // caused by the filter.
        assertTrue(waitUntil(() -> texts(list).contains("华远机械有限公司") && texts(list).contains("恒通物流有限公司")));
        ((EditText) activity.findViewById(R.id.et_input)).setText("华远");
        // Matching is by substring: the shortened name is enough to find the kept company, and the
        // other company's name prefix must be gone.
        assertTrue(waitUntil(() -> texts(list).contains("华远机械") && !texts(list).contains("恒通")));
        // Lets the filtered list re-bind before position 0 is clicked.
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(PPJSXQActivity.class);
        assertNotNull(detail);
        PPJSXQActivity xq = open(PPJSXQActivity.class, detail);
        assertTrue(waitUntil(() -> texts(xq).contains("机械制造与销售") && texts(xq).contains("华远牌阀门")));
        // The other company's brand must be absent, so the brands shown are limited to the opened
        // company.
        assertTrue(!texts(xq).contains("恒通快运"));
    }
}
