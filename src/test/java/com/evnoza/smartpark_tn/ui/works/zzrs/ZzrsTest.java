package com.evnoza.smartpark_tn.ui.works.zzrs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The personnel modules' tests: log in, list rows, tabs, the rows a table screen draws, a page's show(...) call. */
public abstract class ZzrsTest extends StandInTest {

    /** Logs in as demo; the department id the main screen keeps (getSecondDepart) is demo's, 1. */
    protected static void loginDemo() {
        login("demo", "demo123");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "id", "1");
    }

    protected static Intent menu(String name) {
        return new Intent().putExtra("menuName", name);
    }

    /** Whether the view shows the text once the pending frames are drawn (list rows are laid out on a frame). */
    protected static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(view).contains(text);
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Types into the search box as a person does. */
    protected static void search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_input)).setText(text);
        idle(300);
    }

    /** Clicks a list's row; the intent the app then starts. */
    protected static Intent clickRow(Activity activity, View list, int position) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The rows a table screen hands its SmartTable (the list field it builds them in), one line each: the cells' values. */
    protected static String table(Object screen, String field) {
        StringBuilder out = new StringBuilder();
        try {
            Field f = screen.getClass().getDeclaredField(field);
            f.setAccessible(true);
            for (Object row : (List<?>) f.get(screen)) {
                for (Field c : row.getClass().getDeclaredFields()) {
                    c.setAccessible(true);
                    out.append(c.get(row)).append(' ');
                }
                out.append('\n');
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }

    /** Picks a year and month in the date picker the app just opened, and confirms. */
    protected static void pickMonth(int year, int month) {
        idle(200);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> wheels = new ArrayList<>();
        picker.findViewsWithText(wheels, "确定", View.FIND_VIEWS_WITH_TEXT);
        View sure = wheels.get(0);
        wheels.clear();
        collect(picker, NumberPicker.class, wheels);
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        sure.performClick();
        idle(300);
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The page the screen's web view loaded, finished loading as a browser does; then the page and the last JavaScript call the app made. */
    protected static String page(Activity activity) {
        WebView web = webView(activity.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        waitUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:") || shadowOf(web).getLastEvaluatedJavascript() != null);
        return url + "\n" + shadowOf(web).getLastLoadedUrl() + "\n" + shadowOf(web).getLastEvaluatedJavascript();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) view).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
