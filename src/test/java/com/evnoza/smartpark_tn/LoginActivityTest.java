package com.evnoza.smartpark_tn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import smartpark.server.StubServer;

/** Logging in against the backend stand-in, as a person does it on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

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

    @Test
    public void anEmptyNameOrPasswordIsRefusedWithTheAppsMessage() {
        login("", "demo123");
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
        login("demo", " ");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSeedUserReachesTheMainScreen() throws Exception {
        LoginActivity activity = login("demo", "demo123");
        Intent main = waitForStarted(MainActivity2.class.getName());
        assertNotNull("MainActivity2 was not started", main);
        assertTrue(activity.isFinishing());
        assertEquals("demo", SharedPreferencesUtils.getParam(activity, "fname", ""));
        assertTrue(((String) SharedPreferencesUtils.getParam(activity, "token", "")).length() > 0);

        MainActivity2 mainActivity = Robolectric.buildActivity(MainActivity2.class, main).setup().get();
        idle(3000);
        assertTrue(mainActivity.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        login("demo", "wrong");
        long end = System.currentTimeMillis() + 10000;
        while (!"用户名或密码错误".equals(latestToast()) && System.currentTimeMillis() < end) idle(50);
        assertEquals("用户名或密码错误", latestToast());
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
    }

    private static LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(name);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    private static Intent waitForStarted(String className) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && className.equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    private static void idle(long millis) {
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

    /** The app's own toasts carry their text in a view of their own. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }
}
