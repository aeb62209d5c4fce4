/*
 * Checks the address book, a screen no other screen starts. A logged-in main screen built with
 * isScan set fills the local database with contacts. The test waits until contact id 4 has a name
 * there, then opens the book directly. The book's search matches whole names only, so it starts on
 * its no-data view and shows a row only after a full name is typed. Picking that row updates the
 * selected count and marks the row as picked.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.ui.tab.ModelFragmentTest;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The address book (registered, nothing starts it): the contacts the main screen loaded, found by name and picked. */
public class LXRActivity2Test extends StandInTest {

    @Test
    public void theLoadedContactsAreListedSearchedAndPicked() {
        // Set before MainActivity2 is built, so its setup runs with the flag; the database waits
        // below depend on that setup.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isScan", "1");
        Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup();
        // Opening the book before this name is stored could show an empty list, since the book
        // reads the local database.
        assertTrue(waitUntil(() -> "赵敏".equals(DBManager.getInstance().getLxrName("4"))));
        LXRActivity2 book = open(LXRActivity2.class);
        View root = book.getWindow().getDecorView();
        assertTrue(texts(root).contains("通讯录"));
        assertTrue(book.ll_nodata.getVisibility() == View.VISIBLE); // its search takes a whole name (the given SQL)
        book.et_input.setText("李娜");
        assertTrue(waitUntil(() -> texts(root).contains("李娜")));
        ModelFragmentTest.row(book.recyclerView, "李娜").performClick();
        // has_selected is a format string; one picked contact formats it with the count 1.
        assertEquals(String.format(book.getString(R.string.has_selected), 1), book.selectnum.getText().toString());
        // The search for one full name leaves other contacts out of the list.
        assertFalse(texts(root).contains("王强"));
    }

    @Test
    public void aPickedContactShowsAsPicked() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isScan", "1");
        Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup();
        assertTrue(waitUntil(() -> "赵敏".equals(DBManager.getInstance().getLxrName("4"))));
        LXRActivity2 book = open(LXRActivity2.class);
        book.et_input.setText("李娜");
        assertTrue(waitUntil(() -> texts(book.recyclerView).contains("李娜")));
        ModelFragmentTest.row(book.recyclerView, "李娜").performClick();
        // The short idle lets the adapter rebind the clicked row before it is looked up again,
        // since the row view may be replaced.
        idle(100);
        View check = ModelFragmentTest.row(book.recyclerView, "李娜").findViewById(R.id.cb_check);
        // Picked and unpicked rows differ only in the check view's background, so the resource id
        // it was created from is compared.
        assertEquals(R.drawable.ic_icon_select_ok, shadowOf(check.getBackground()).getCreatedFromResId());
    }
}
