/*
 * Checks both ways to reach the user agreement: on a first start LoginActivity opens
 * YHXYActivity2, whose back button stores "1" under "isScan" so a later login skips it, and with
 * that flag preset the btn_login2 click opens YHXYActivity instead.
 */
package com.evnoza.smartpark_tn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The user agreement: shown on the first start, and from the login screen's link. */
public class YHXYActivityTest extends StandInTest {

    @Test
    public void theFirstStartShowsTheAgreementUntilItIsRead() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Pops the first intent the login queued during setup; the agreement must be that first
        // start, not just some later one.
        Intent first = shadowOf(login).getNextStartedActivity();
        assertEquals(YHXYActivity2.class.getName(), first.getComponent().getClassName());
        YHXYActivity2 agreement = open(YHXYActivity2.class, first);
        assertEquals("file:///android_asset/yhxy.html", shadowOf((WebView) agreement.webview.getView()).getLastLoadedUrl());
        agreement.findViewById(R.id.rl_back).performClick();
        assertTrue(agreement.isFinishing());
        // This stored flag is what the second login below depends on to leave the agreement out.
        assertEquals("1", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "isScan", ""));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Drains every queued intent, so no start made by the second login may target the
        // agreement, not only its first.
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNotEquals(YHXYActivity2.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theLoginScreensLinkShowsTheAgreementAndBackClosesIt() {
        // Presetting the flag keeps the first-start agreement out of the queue, so the intent
        // popped after the click comes from the link.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isScan", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login2).performClick();
        Intent link = shadowOf(login).getNextStartedActivity();
        assertNotNull(link);
        YHXYActivity agreement = open(YHXYActivity.class, link);
        assertTrue(texts(agreement).contains("用户协议"));
        assertEquals("file:///android_asset/yhxy.html", shadowOf((WebView) agreement.webview.getView()).getLastLoadedUrl());
        agreement.findViewById(R.id.rl_back).performClick();
        assertTrue(agreement.isFinishing());
    }
}
