/*
 * Drives two list screens, each opened with a menuName extra, and checks what they show from the
 * served data: the party organisations and the service stations. The organisation test clicks the
 * first row and catches the intent the list started. It opens the detail from that intent, so the
 * extras come from the list's own click. The station test types a keyword into the search field
 * and waits for rows without it to go.
 */
package com.evnoza.smartpark_tn.ui.works.shsy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.shsy.dqfwz.DQFWZActivity;
import com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg.DZZJGActivity;
import com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg.DZZJGXQActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Party organisations: the top-level list, an organisation's detail with the branches below it; service stations. */
@Config(qualifiers = "w400dp-h1200dp")
public class DZZJGActivityTest extends StandInTest {

    @Test
    public void anOrganisationShowsItsDetailAndBranches() {
        // Only the top level is listed here; a branch that the detail screen later shows must not
        // appear in this list.
        DZZJGActivity list = open(DZZJGActivity.class, new Intent(RuntimeEnvironment.getApplication(), DZZJGActivity.class).putExtra("menuName", "党组织情况结构"));
        assertTrue(waitUntil(() -> texts(list).contains("开发区党工委")));
        assertFalse(texts(list).contains("开发区第一支部"));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        DZZJGXQActivity detail = open(DZZJGXQActivity.class, waitForStarted(DZZJGXQActivity.class));
        // The message argument prints the detail screen's text if the wait fails.
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("开发区第二支部")));
        assertTrue(texts(detail).contains("DZ001"));
        assertTrue(texts(detail).contains("开发区第一支部"));
    }

    @Test
    public void theStationsAreListedAndSearched() {
        DQFWZActivity list = open(DQFWZActivity.class, new Intent(RuntimeEnvironment.getApplication(), DQFWZActivity.class).putExtra("menuName", "大气服务站"));
        assertTrue(waitUntil(() -> texts(list).contains("青龙街道大气服务站")));
        assertTrue(texts(list).contains("红梅街道大气服务站"));
        ((EditText) list.findViewById(R.id.et_input)).setText("茶山");
        // The test sends no search action, so it relies on the list filtering while the text
        // changes.
        assertTrue(waitUntil(() -> !texts(list).contains("青龙街道大气服务站")));
        assertTrue(texts(list).contains("茶山街道大气服务站"));
    }
}
