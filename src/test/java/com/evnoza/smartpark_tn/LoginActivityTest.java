/*
 * Drives the login screen through helpers inherited from StandInTest. Each test checks the toast,
 * the saved preferences or the activity started.
 */
package com.evnoza.smartpark_tn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in against the backend stand-in, as a person does it on the login screen. */
public class LoginActivityTest extends StandInTest {

    @Test
    public void anEmptyNameOrPasswordIsRefusedWithTheAppsMessage() {
        typeLogin("", "demo123");
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
        // A password of one space must count as empty, not as a password to send.
        typeLogin("demo", " ");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSeedUserReachesTheMainScreen() {
        Intent main = login("demo", "demo123");
        assertNotNull("MainActivity2 was not started", main);
        assertEquals("demo", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "fname", ""));
        assertTrue(((String) SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", "")).length() > 0);
        // After a successful login, the pw key must still be empty.
        assertEquals("no password is kept", "", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "pw", ""));
        // A new login screen, with the token saved above, must forward to MainActivity2 without
        // any typing.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNotNull("a returning user goes straight in", waitForStarted(MainActivity2.class));

        MainActivity2 mainActivity = Robolectric.buildActivity(MainActivity2.class, main).setup().get();
        // Lets the main screen's asynchronous start-up finish before its fragments are counted.
        idle(3000);
        assertTrue(mainActivity.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        typeLogin("demo", "wrong");
        // The refusal arrives asynchronously, so the toast is polled rather than read at once.
        assertTrue(waitUntil(() -> "用户名或密码错误".equals(latestToast())));
        // A failed login must not save a token.
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
    }
}
