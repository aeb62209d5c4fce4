/*
 * Checks the indicator list screen. Both indicators must load, and typing a search term must
 * narrow the list to one of them. Clicking the remaining first row must start the detail activity,
 * which must show the rows and a value of the chosen report and leave out a row of another report.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** JFSJTJActivity (registered, opened by the system): the reported indicators, the search, one report's rows. */
public class JFSJTJActivityTest extends StandInTest {

    @Test
    public void listSearchAndTheReportRows() {
        JFSJTJActivity activity = open(JFSJTJActivity.class, new Intent(RuntimeEnvironment.getApplication(), JFSJTJActivity.class).putExtra("menuName", "经发数据统计"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("规模以上工业增加值") && texts(list).contains("固定资产投资")));
        ((EditText) activity.findViewById(R.id.et_input)).setText("固定资产");
        // The filter must both keep the matching indicator and drop the other one.
        assertTrue(waitUntil(() -> texts(list).contains("固定资产投资") && !texts(list).contains("规模以上工业增加值")));
        // Lets the filtered list re-bind, so position 0 holds the surviving indicator before it is
        // clicked.
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(JFSJTJXQActivity.class);
        assertNotNull(detail);
        // The detail is opened from the intent the click produced, so it gets whatever extras the
        // list put in it.
        JFSJTJXQActivity xq = open(JFSJTJXQActivity.class, detail);
        assertTrue(waitUntil(() -> texts(xq).contains("工业投资") && texts(xq).contains("150") && texts(xq).contains("基础设施投资")));
        // Leaving out another report's row shows that the detail is limited to the clicked report.
        assertTrue(!texts(xq).contains("装备制造业"));
    }
}
