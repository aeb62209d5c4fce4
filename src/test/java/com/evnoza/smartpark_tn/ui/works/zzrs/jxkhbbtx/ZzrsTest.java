package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Appraisal fill-in and approvals: a person logs in, the main screen keeps their departments, then opens a module from its menu. */
public abstract class ZzrsTest extends StandInTest {

    /** Logs in and lets the main screen store the person's department and the departments they review. */
    protected static void enter(String name, String password) {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "id", "");
        Intent main = login(name, password);
        assertNotNull("MainActivity2 was not started", main);
        open(MainActivity2.class, main);
        waitUntil(() -> !"".equals(SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "id", "")));
        idle(500);
    }

    protected static <T extends Activity> T menu(Class<T> type, String menuName) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("menuName", menuName));
    }

    /** Clicks the tab at that place, as a person does, and returns its page's fragment. */
    protected static <T extends Fragment> T tab(FragmentActivity activity, int index, Class<T> type) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(index).select();
        idle(300);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Clicks a view after the toasts shown so far are forgotten, so that a wait sees this click's toast. */
    protected static void click(View view) {
        ShadowToast.reset();
        view.performClick();
    }

    protected static boolean shows(View view, String text) {
        return view != null && texts(view).contains(text);
    }

    /** Clicks a list row (or, with a child id, that view in the row); the screen it starts, opened with the intent the row gave. */
    protected static <T extends Activity> T clickRow(Fragment list, int position, Class<T> next) {
        return clickRow(list, position, 0, next);
    }

    protected static <T extends Activity> T clickRow(Fragment list, int position, int child, Class<T> next) {
        while (shadowOf(list.getActivity()).getNextStartedActivity() != null) {
            // screens started before this click (the login's agreement, the main screen) are not this row's
        }
        rowView(list, position, child).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(list.getActivity()).getNextStartedActivity()) != null);
        assertNotNull("no screen started", started[0]);
        if (!next.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return open(next, started[0]);
    }

    /** The place of the first list row that shows the text. */
    protected static int position(Fragment list, String text) {
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (shows(rowView(list, i, 0), text)) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static View rowView(Fragment list, int position, int child) {
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return child == 0 ? row : row.findViewById(child);
    }

    /** Clicks the row of the open dialog that shows the text. */
    protected static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View v = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", v);
        v.performClick();
        idle(100);
    }

    /** Sets the open date picker to that year and month and clicks 确定. */
    protected static void pickMonth(int year, int month) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collectPickers(root, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        pick("确定");
    }

    private static void collectPickers(View view, java.util.List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPickers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The stand-in's record of that table whose field has that value. */
    protected JsonObject record(String table, String field, Object value) {
        for (JsonElement e : server.store().rows(table)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    protected int count(String table, String field, Object value) {
        int n = 0;
        for (JsonElement e : server.store().rows(table)) {
            n += String.valueOf(value).equals(e.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }
}
