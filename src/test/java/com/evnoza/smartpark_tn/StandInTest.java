package com.evnoza.smartpark_tn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import smartpark.server.StubServer;

/**
 * Tests against the backend stand-in: it runs in-process on a free port and the app's setting
 * (smartpark.server) points at it. A person's steps: log in on LoginActivity, open a screen with the
 * intent its caller gives, type, click, wait for the replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("smartpark.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("smartpark.server");
        server.stop();
    }

    /** Points the app at a free port where nothing listens, so its requests fail until the setting is set back. */
    protected static void pointAtNoServer() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("smartpark.server", "http://127.0.0.1:" + free.getLocalPort());
        }
    }

    /** Logs in on LoginActivity as a person does; returns MainActivity2's intent, or null. */
    protected static Intent login(String name, String password) {
        typeLogin(name, password);
        return waitForStarted(MainActivity2.class);
    }

    /** Types the name and password on LoginActivity and clicks the login button. */
    protected static LoginActivity typeLogin(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(name);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /** Starts an activity as its caller does (setup: create, start, resume) and lets its first replies in. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits (up to 10 s) for the app to start an activity of that class; the intent, or null. */
    protected static Intent waitForStarted(Class<? extends Activity> type) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (up to 10 s); whether it held. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }

    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The latest toast's text; the app's own toasts carry it in a view of their own. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).trim();
    }

    /** All visible texts below a view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
