/*
 * Drives the organisation tree picker activities after a login before each test. The tests wait
 * for the tree's texts, expand a group by clicking its row and tick rows' check boxes. They then
 * press confirm and read the Node list handed back in the finishing activity's result intent. The
 * helpers find a row's check box by its name text and print the result as space-separated
 * text=value pairs.
 */
package com.evnoza.smartpark_tn.views.treelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.StandInTest;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** The org tree pickers: the groups and people from the stand-in, the picked people handed back. */
public class TreeActivityTest extends StandInTest {

    @Before
    public void loggedIn() {
        login("demo", "demo123");
    }

    /** The check box in the row showing the name. */
    private static CheckBox box(ListView list, String name) {
        // Only laid-out rows are children of the ListView, so the name must be on a visible row;
        // in each row child 2 is the name and child 3 the check box.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(2)).getText().toString().equals(name)) return (CheckBox) row.getChildAt(3);
        }
        throw new AssertionError("no row " + name);
    }

    private static void tick(ListView list, String name) {
        // Ticking the box directly, not clicking the row, so the row click stays free for
        // expanding.
        box(list, name).setChecked(true);
        // Gives queued work 100 ms to run before the next step reads the list.
        idle(100);
    }

    private static void expand(ListView list, String group) {
        // Scans adapter items, not views, so a group off screen is found too; there is no bound,
        // so the group must be in the adapter.
        int at = 0;
        while (!((Node) list.getAdapter().getItem(at)).getText().equals(group)) at++;
        // An item click at the group's position expands it; no view is needed because the click is
        // by position.
        list.performItemClick(null, at, at);
        idle(100);
    }

    @SuppressWarnings("unchecked")
    private static String picked(Activity picker) {
        // Confirm must already have finished the picker with RESULT_OK before the result intent is
        // read.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        StringBuilder out = new StringBuilder();
        // The picked nodes come back as a serializable List under the extra key "222".
        for (Node n : (List<Node>) shadowOf(picker).getResultIntent().getSerializableExtra("222")) {
            out.append(n.getText()).append('=').append(n.getValue()).append(' ');
        }
        // Trimming drops the last separator, so a single pick reads as one bare pair.
        return out.toString().trim();
    }

    @Test
    public void theOnePersonPickerHandsBackThePickedPerson() {
        TreeActivity1 picker = open(TreeActivity1.class);
        ListView list = picker.code_list;
        assertTrue(waitUntil(() -> texts(list).contains("招商局") && texts(list).contains("财政局")));
        expand(list, "招商局");
        assertTrue(texts(list).contains("李娜") && texts(list).contains("王强"));
        tick(list, "李娜");
        tick(list, "王强");
        picker.tv_qd.performClick();
        // With two people ticked, the one-person picker refuses with a toast and stays open.
        assertEquals("只可选择一人!", latestToast());
        box(list, "王强").setChecked(false);
        picker.tv_qd.performClick();
        // After one is unticked, confirm succeeds and returns only the remaining person.
        assertEquals("李娜=2", picked(picker));
    }

    @Test
    public void theGroupPickerHandsBackEveryoneInATickedGroup() {
        TreeActivity2 picker = open(TreeActivity2.class);
        ListView list = picker.code_list;
        assertTrue(waitUntil(() -> texts(list).contains("招商局")));
        picker.tv_qd.performClick();
        // Confirm with nothing ticked gives a toast instead of finishing.
        assertEquals("没有选中任何项", latestToast());
        tick(list, "招商局");
        picker.tv_qd.performClick();
        // Ticking the group returns each person under it, in tree order, and not the group node
        // itself.
        assertEquals("李娜=2 王强=3", picked(picker));
    }

    @Test
    public void thePeoplePickerListsTheServedUsers() {
        TreeActivity11 picker = open(TreeActivity11.class);
        ListView list = picker.code_list;
        assertTrue(waitUntil(() -> texts(list).contains("赵敏")));
        tick(list, "赵敏");
        picker.tv_qd.performClick();
        // This picker also toasts the picks, as text with the value in brackets.
        assertEquals("赵敏(4)", latestToast());
        assertEquals("赵敏=4", picked(picker));
    }

    @Test
    public void aPickerWhoseTreeFailedToLoadRefusesConfirm() throws Exception {
        // With no server reachable neither tree loads, so both pickers open empty.
        pointAtNoServer();
        TreeActivity2 picker = open(TreeActivity2.class);
        TreeActivity1 onePerson = open(TreeActivity1.class);
        // Leaves time for both failed loads to settle before confirm is pressed.
        idle(500);
        picker.tv_qd.performClick();
        assertEquals("没有选中任何项", latestToast());
        // A picker whose tree failed must not finish on confirm.
        assertFalse(picker.isFinishing());
        onePerson.tv_qd.performClick();
        assertFalse(onePerson.isFinishing());
    }
}
