/*
 * Checks the screens that list appraisal forms with their release state, open a form's score
 * table, and query results for the logged-in user or department. Most tests follow one path: log
 * in with the demo account, open a list screen by its menu label, wait for form names, turn a row
 * click into an Intent with clickRow, open the detail screen from it, then wait for names or
 * amounts in its table. Tabbed screens are searched inside the view of the fragment behind a tab,
 * plain screens inside the window's decor view. Some tests change the server store before a screen
 * loads so its request sees the added or removed records.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.zzrs.ZzrsTest;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGFragment1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGXQActivity1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGFragment1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGXQActivity1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGFragment1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGXQActivity1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGFragment1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGFragment2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGXQActivity1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFDZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFDZXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFJWActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFJWActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFJWActivity3;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFJWFragment1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFJWXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.DZXFXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.D_DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.D_DZXFXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.D_JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.D_JXXFXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.JXXFXQActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Results: the appraisal forms with their release state, each form's scores, and the released results a user or department queries. */
public class ResultsTest extends ZzrsTest {

    /**
     * Root view that clickRow searches on screens without tabs; tabbed screens pass a fragment's
     * view instead.
     */
    private static View decor(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void leadersResultsShowTheirReleaseStateAndEachLeadersScores() {
        loginDemo();
        DZXFActivity list = open(DZXFActivity.class, menu("综合考评成绩"));
        // Both months' forms must load, and the next check wants a released and an unreleased
        // state on the same list.
        assertTrue(waitUntil(() -> shows(list, "2026年11月党政领导综合考核表") && shows(list, "2026年10月党政领导综合考核表")));
        assertTrue(shows(list, "已下发") && shows(list, "未下发"));
        // clickRow returns the Intent the row click produced and open starts the detail screen
        // with it, so the detail loads the form chosen in the list.
        DZXFXQActivity detail = open(DZXFXQActivity.class, clickRow(list, decor(list), 0));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("李娜")));
        // The detail table must hold both the person and the score 88.
        assertTrue(table(detail, "listDatas").contains("88"));

        D_DZXFActivity list2 = open(D_DZXFActivity.class, menu("综合考评基础信息2"));
        // Searching by a month fragment keeps only matching forms; the later month's form must
        // disappear.
        search(list2, "09月");
        assertTrue(waitUntil(() -> shows(list2, "2026年09月党政领导综合考核表")));
        assertFalse(shows(list2, "2026年11月"));
        D_DZXFXQActivity detail2 = open(D_DZXFXQActivity.class, clickRow(list2, decor(list2), 0));
        assertTrue(waitUntil(() -> table(detail2, "listDatas").contains("张伟")));
    }

    @Test
    public void staffResultsShowEachDepartmentsFormAndItsPeoplesScores() {
        loginDemo();
        JXXFActivity list = open(JXXFActivity.class, menu("绩效考核结果查询"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月招商局绩效考核表")));
        assertTrue(shows(list, "未下发") && shows(list, "已下发"));
        // Row index 1 is opened here, not the first row.
        JXXFXQActivity detail = open(JXXFXQActivity.class, clickRow(list, decor(list), 1));
        assertTrue(waitUntil(() -> table(detail, "listDatas").contains("王强")));
        assertTrue(table(detail, "listDatas").contains("李娜"));

        D_JXXFActivity list2 = open(D_JXXFActivity.class, menu("绩效考核结果查询2"));
        // The department search hides other departments' forms, and the first remaining row opens
        // that department's table.
        search(list2, "招商局");
        assertTrue(waitUntil(() -> shows(list2, "2026年11月招商局绩效考核表")));
        assertFalse(shows(list2, "管委会领导绩效考核表"));
        D_JXXFXQActivity detail2 = open(D_JXXFXQActivity.class, clickRow(list2, decor(list2), 0));
        assertTrue(waitUntil(() -> table(detail2, "listDatas").contains("王强")));
    }

    @Test
    public void unitStaffResultsAreSearchedAndOpened() {
        loginDemo();
        JXKHKFJWActivity list = open(JXKHKFJWActivity.class, menu("绩效考核结果查询-经委单位人员"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月管委会领导绩效考核表")));
        EditText input = list.findViewById(R.id.et_input);
        input.setText("招商局");
        // This screen is searched by setting et_input and firing the search editor action by hand
        // rather than through search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // texts(list) is the failure message, so the screen's text is printed if the filter never
        // settles.
        assertTrue(texts(list), waitUntil(() -> shows(list, "2026年11月招商局绩效考核表") && !shows(list, "管委会领导绩效考核表")));
        JXKHKFJWXQActivity detail = open(JXKHKFJWXQActivity.class, clickRow(list, decor(list), 0));
        assertTrue(waitUntil(() -> table(detail, "tableBeansList").contains("王强")));

        JXKHKFDZActivity leaders = open(JXKHKFDZActivity.class, menu("综合考评结果查询-经委单位人员"));
        // The leaders' row must show both the form name and a day string.
        assertTrue(waitUntil(() -> shows(leaders, "2026年11月党政领导综合考核表") && shows(leaders, "2026-12-06")));
        JXKHKFDZXQActivity detail2 = open(JXKHKFDZXQActivity.class, clickRow(leaders, decor(leaders), 0));
        assertTrue(waitUntil(() -> table(detail2, "tableBeansList").contains("李娜")));
    }

    @Test
    public void registeredUnitStaffScreensListTheForms() {
        loginDemo();
        JXKHKFJWActivity2 tabs = open(JXKHKFJWActivity2.class, menu("绩效考核结果查询-经委单位人员"));
        // tab picks the fragment behind one tab, and its view becomes the area that shows and
        // clickRow search.
        View forms = tab(tabs, JXKHKFJWFragment1.class).getView();
        assertTrue(waitUntil(() -> shows(forms, "2026年11月招商局绩效考核表")));
        JXKHKFJWXQActivity detail = open(JXKHKFJWXQActivity.class, clickRow(tabs, forms, 1));
        assertTrue(waitUntil(() -> table(detail, "tableBeansList").contains("王强")));
        // Same menu label, but opened as the third variant, whose row 0 leads to another person's
        // table.
        JXKHKFJWActivity3 list = open(JXKHKFJWActivity3.class, menu("绩效考核结果查询-经委单位人员"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月管委会领导绩效考核表")));
        JXKHKFJWXQActivity detail2 = open(JXKHKFJWXQActivity.class, clickRow(list, decor(list), 0));
        assertTrue(waitUntil(() -> table(detail2, "tableBeansList").contains("张伟")));
    }

    @Test
    public void leadersResultQueryShowsOnlyReleasedFormsAndTheUsersOwnBonus() {
        loginDemo();
        DZLDKHJGActivity tabs = open(DZLDKHJGActivity.class, menu("大局考核绩效结果查询"));
        View checks = tab(tabs, DZLDKHJGFragment1.class).getView();
        assertTrue(waitUntil(() -> shows(checks, "2026年11月党政领导综合考核表")));
        // The earlier month's form must be absent from this tab, even though the list screen above
        // showed it.
        assertFalse(shows(checks, "2026年10月党政领导综合考核表"));
        DZLDKHJGXQActivity1 check = open(DZLDKHJGXQActivity1.class, clickRow(tabs, checks, 0));
        assertTrue(waitUntil(() -> table(check, "listDatas").contains("张伟")));
        // The detail is limited to one leader: another leader's row must not appear.
        assertFalse(table(check, "listDatas").contains("李娜"));
        View bonuses = tab(tabs, DZLDKHJGFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(bonuses, "2026年11月党政领导考核奖金发放表")));
        // The bonus tab lists only the later month's bonus form, and its detail shows 2880 but not
        // 2850.
        assertFalse(shows(bonuses, "2026年10月党政领导考核奖金发放表"));
        DZLDKHJGXQActivity2 bonus = open(DZLDKHJGXQActivity2.class, clickRow(tabs, bonuses, 0));
        assertTrue(waitUntil(() -> table(bonus, "listDatas").contains("2880")));
        assertFalse(table(bonus, "listDatas").contains("2850"));

        // The second variant repeats the same path with its own activity and fragments and must
        // give the same form and the same 2880 bonus.
        D_DZLDKHJGActivity tabs2 = open(D_DZLDKHJGActivity.class, menu("大局考核绩效结果查询2"));
        View checks2 = tab(tabs2, D_DZLDKHJGFragment1.class).getView();
        assertTrue(waitUntil(() -> shows(checks2, "2026年11月党政领导综合考核表")));
        D_DZLDKHJGXQActivity1 check2 = open(D_DZLDKHJGXQActivity1.class, clickRow(tabs2, checks2, 0));
        assertTrue(waitUntil(() -> table(check2, "listDatas").contains("张伟")));
        View bonuses2 = tab(tabs2, D_DZLDKHJGFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(bonuses2, "2026年11月党政领导考核奖金发放表")));
        D_DZLDKHJGXQActivity2 bonus2 = open(D_DZLDKHJGXQActivity2.class, clickRow(tabs2, bonuses2, 0));
        assertTrue(waitUntil(() -> table(bonus2, "listDatas").contains("2880")));
    }

    @Test
    public void staffResultQueryShowsTheDepartmentsReleasedFormsAndTheUsersOwnRows() {
        loginDemo();
        JXKHJGActivity tabs = open(JXKHJGActivity.class, menu("绩效考核绩效结果查询"));
        View checks = tab(tabs, JXKHJGFragment1.class).getView();
        assertTrue(waitUntil(() -> shows(checks, "2026年11月管委会领导绩效考核表")));
        // The other department's forms must not appear in this tab.
        assertFalse(shows(checks, "招商局"));
        JXKHJGXQActivity1 check = open(JXKHJGXQActivity1.class, clickRow(tabs, checks, 0));
        assertTrue(waitUntil(() -> table(check, "listDatas").contains("张伟")));
        View bonuses = tab(tabs, JXKHJGFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(bonuses, "2026年11月管委会领导绩效奖发放表")));
        JXKHJGXQActivity2 bonus = open(JXKHJGXQActivity2.class, clickRow(tabs, bonuses, 0));
        assertTrue(waitUntil(() -> table(bonus, "listDatas").contains("2000")));

        D_JXKHJGActivity tabs2 = open(D_JXKHJGActivity.class, menu("绩效考核绩效结果查询2"));
        View checks2 = tab(tabs2, D_JXKHJGFragment1.class).getView();
        assertTrue(waitUntil(() -> shows(checks2, "2026年10月管委会领导绩效考核表")));
        // Row 1 is opened here rather than row 0.
        D_JXKHJGXQActivity1 check2 = open(D_JXKHJGXQActivity1.class, clickRow(tabs2, checks2, 1));
        assertTrue(waitUntil(() -> table(check2, "listDatas").contains("张伟")));
        View bonuses2 = tab(tabs2, D_JXKHJGFragment2.class).getView();
        assertTrue(waitUntil(() -> shows(bonuses2, "2026年11月管委会领导绩效奖发放表")));
        D_JXKHJGXQActivity2 bonus2 = open(D_JXKHJGXQActivity2.class, clickRow(tabs2, bonuses2, 0));
        assertTrue(waitUntil(() -> table(bonus2, "listDatas").contains("2000")));
    }

    @Test
    public void theFormsComeTenAtATimeAndTheNextPageWhenScrolledToTheEnd() {
        // Ten extra released forms, ids 101 to 110, are added before login so the list's first
        // request already finds them.
        for (int i = 1; i <= 10; i++) {
            JsonObject form = new JsonObject();
            form.addProperty("id", 100 + i);
            form.addProperty("tableName", "2025年" + i + "月党政领导综合考核表");
            // The month part is zero-padded: i = 3 yields 03 in reportYearMonth.
            form.addProperty("reportYearMonth", String.format("2025-%02d", i));
            form.addProperty("sendStatus", "1");
            server.store().table("ldkhb").add(form);
        }
        loginDemo();
        DZXFActivity list = open(DZXFActivity.class, menu("综合考评成绩"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter holds 11 items after the first load; scrolling to position 10, the last of
        // them, must bring the count to 14 as the next page arrives.
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() == 11));
        rows.scrollToPosition(10);
        assertTrue(waitUntil(() -> rows.getAdapter().getItemCount() == 14));
        // After scrolling to position 12, the tenth added form must be displayed.
        rows.scrollToPosition(12);
        assertTrue(waitUntil(() -> shows(list, "2025年10月党政领导综合考核表")));
    }

    @Test
    public void aFormWithNoScoresShowsTheEmptyView() {
        loginDemo();
        DZXFActivity list = open(DZXFActivity.class, menu("综合考评成绩"));
        assertTrue(waitUntil(() -> shows(list, "2026年11月党政领导综合考核表")));
        // The row click is turned into an Intent first and the score table emptied only
        // afterwards, so the list still loads its forms while the detail's request finds no score
        // rows.
        Intent next = clickRow(list, decor(list), 0);
        server.store().table("ldkhmx").clear();
        DZXFXQActivity detail = open(DZXFXQActivity.class, next);
        assertTrue(waitUntil(() -> detail.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
        // An empty score table hides the table and shows the no-data view instead.
        assertEquals(View.GONE, detail.findViewById(R.id.table).getVisibility());
    }

    @Test
    public void erasingTheSearchShowsEveryFormAgain() {
        loginDemo();
        JXXFActivity list = open(JXXFActivity.class, menu("绩效考核结果查询"));
        assertTrue(waitUntil(() -> shows(list, "管委会领导绩效考核表")));
        search(list, "招商局");
        assertTrue(waitUntil(() -> shows(list, "2026年11月招商局绩效考核表") && !shows(list, "管委会领导绩效考核表")));
        // Searching with an empty string must bring back the form the previous search hid.
        search(list, "");
        assertTrue(waitUntil(() -> shows(list, "管委会领导绩效考核表")));
    }
}
