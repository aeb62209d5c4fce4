/*
 * Checks the approved supply and demand screen, which holds its two pages as fragments 0 and 1.
 * Both fragment views are fetched straight after opening, and each must fill without a tab switch.
 * The first page must leave out entries that belong elsewhere. Its own search field, started by
 * the keyboard's search action, must filter it, and clicking a remaining row must open a detail
 * showing the product and contact number.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 开发区高强查询: the approved supply and demand tabs, the search, a row's detail. */
public class QYGQCXActivityTest extends StandInTest {

    @Test
    public void supplyAndDemandTabsSearchAndDetail() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QYGQCXActivity.class).putExtra("menuName", "开发区高强查询");
        QYGQCXActivity activity = open(QYGQCXActivity.class, start);
        // Fragments 0 and 1 already have views right after the activity opens, so neither page
        // needs to be selected first.
        View page1 = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View page2 = activity.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(waitUntil(() -> texts(page1).contains("恒通物流有限公司") && texts(page1).contains("2026-11-01")));
        // Page one must not show entries listed on page two or elsewhere, so each page keeps only
        // its own kind.
        assertTrue(!texts(page1).contains("2026-11-15") && !texts(page1).contains("2026-11-08"));
        // Page two loads on its own, with a company and an entry that page one must not show.
        assertTrue(waitUntil(() -> texts(page2).contains("宏达化工有限公司") && texts(page2).contains("2026-11-08")));
        // Each page has its own search field; this one belongs to page one and filters only its
        // list.
        EditText input = page1.findViewById(R.id.et_input);
        input.setText("恒通");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(page1).contains("恒通物流") && !texts(page1).contains("华远机械")));
        // Lets page one's filtered list re-bind before its first row is clicked.
        idle(200);
        ((RecyclerView) page1.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(QYGQCXXQActivity.class);
        assertNotNull(detail);
        String shown = texts(open(QYGQCXXQActivity.class, detail));
        // The detail's full text is the failure message; it must show the service and the contact
        // number.
        assertTrue(shown, shown.contains("仓储服务") && shown.contains("13800000012"));
    }
}
