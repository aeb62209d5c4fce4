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

    /** Clicks a list row; the screen it starts, opened with the intent the row gave. */
    protected static <T extends Activity> T clickRow(Fragment list, int position, Class<T> next) {
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(list.getActivity()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!next.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return open(next, intent);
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
