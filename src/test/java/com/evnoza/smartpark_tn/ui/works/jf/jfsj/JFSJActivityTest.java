/*
 * Drives the economic data list screen, opened with a menu name, and waits until both expected
 * batch titles have loaded. It then clicks each of the first seven rows in turn. Each click's
 * recorded intent is used to build whatever activity it named, and that table must show a record
 * expected for its batch and must not show one expected to be absent. Finally, typing into the
 * search field narrows the list to the matching batch. The h2000dp qualifier gives a tall screen,
 * so more rows are laid out at once.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 经济数据 (HomeRightMoreActivity's /jjsj/index.html): the data batches, the search, each batch's table of its own records. */
@Config(qualifiers = "h2000dp")
public class JFSJActivityTest extends StandInTest {

    @Test
    public void eachBatchOpensItsTable() throws Exception {
        JFSJActivity activity = open(JFSJActivity.class, new Intent(RuntimeEnvironment.getApplication(), JFSJActivity.class).putExtra("menuName", "经济数据"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> texts(list).contains("2026年房地产开发投资") && texts(list).contains("2026年企业纳税")));
        // The two arrays are parallel by row position: the table opened from row i must contain
        // firstRecord[i] and must not contain notInBatch[i]. Each array holds seven entries, which
        // sets how many rows are clicked.
        String[] firstRecord = {"华远置业有限公司", "宏达建设有限公司", "恒通物流有限公司", "华远商贸有限公司", "宏达化工有限公司", "华远机械有限公司", "华远机械有限公司"};
        String[] notInBatch = {"宏达建设有限公司", "恒通物流有限公司", "华远商贸有限公司", "宏达化工有限公司", "恒通超市有限公司", "恒通物流有限公司", "云启科技有限公司"};
        for (int i = 0; i < firstRecord.length; i++) {
            // Lets queued main-looper work run before the holder at position i is looked up and
            // clicked.
            idle(100);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The click only records the started intent, so the detail is built here by hand.
            // Reading the class from the intent's component lets each batch open a different
            // activity type.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(started);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            // setup() runs create, start and resume, so the detail loads its records as an
            // ordinary launch would.
            Activity detail = Robolectric.buildActivity(type, started).setup().get();
            // Copied into a final local so the lambda below can capture this row's expected
            // record.
            final String shown = firstRecord[i];
            // The detail's simple class name is the failure message, showing which table type
            // failed.
            assertTrue(type.getSimpleName(), waitUntil(() -> texts(detail).contains(shown)));
            assertTrue(type.getSimpleName(), !texts(detail).contains(notInBatch[i]));
        }
        ((EditText) activity.findViewById(R.id.et_input)).setText("纳税");
        // Only setText is used here, with no editor action, so this check relies on the list
        // filtering as the text changes.
        assertTrue(waitUntil(() -> texts(list).contains("2026年企业纳税") && !texts(list).contains("2026年企业能耗")));
    }
}
