package com.evnoza.smartpark_tn;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import java.util.List;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.PersonActivity;

/** What the map, tab and add modules' tests do besides the base's steps: pages finish loading, a row is tapped. */
public abstract class MapAreaTest extends StandInTest {

    /** Each web page on the screen finishes loading (the host loads none), so the code's onPageFinished runs. */
    protected static void pagesLoaded(Activity activity) {
        pagesLoaded(activity.getWindow().getDecorView());
        idle(300);
    }

    private static void pagesLoaded(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            shadowOf(web).performSuccessfulPageLoadClientCallbacks();
            if (shadowOf(web).getWebViewClient() != null && shadowOf(web).getLastLoadedUrl() != null) {
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagesLoaded(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A tap on the list's row at that position. */
    protected static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A person picks the text in the newest pop-up, dialog or screen showing it: the tap lands on its clickable holder. */
    protected static void pick(String text) {
        idle(300);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = withText(windows.get(i), text);
            if (view != null && windows.get(i).isShown()) {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                idle(200);
                return;
            }
        }
        throw new AssertionError("nothing shows '" + text + "'");
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the list's rows now bound to its data (rows still fading out are left out). */
    protected static String rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) out.append(texts(row.itemView));
        }
        return out.toString();
    }

    /** Hands the finished screen's result to the screen that asked for it, as the system does. */
    protected static void answer(Activity asker, Intent ask, Activity done) {
        shadowOf(asker).receiveResult(ask, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Fills a project form's required fields as a person does: the name, the leader, the department, the recruiter, the status. */
    protected static void fillProjectForm(Activity form, String name) {
        ((TextView) form.findViewById(R.id.et9)).setText(name);
        form.findViewById(R.id.et2).performClick();
        pick("李娜");
        form.findViewById(R.id.et3).performClick();
        pick("招商局");
        form.findViewById(R.id.et4).performClick();
        Intent people = waitForStarted(PersonActivity.class);
        PersonActivity person = open(PersonActivity.class, people);
        assertTrue(waitUntil(() -> texts(person).contains("王强")));
        pick("王强");
        person.findViewById(R.id.submit_btn).performClick();
        answer(form, people, person);
        form.findViewById(R.id.et14).performClick();
        pick("预备");
    }

    /** A person's tap on the map view at (x, y) pixels. */
    protected static void tapMap(View map, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A file picked in the file manager the screen asked for (its permission granted, as a person allows it). */
    protected static void attach(Activity screen, int buttonId, java.io.File file) {
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(buttonId).performClick();
        Intent ask = waitForStarted(com.leon.lfilepickerlibrary.LFilePickerActivity.class);
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(file.getPath());
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
    }
}
