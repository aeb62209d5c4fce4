package com.evnoza.smartpark_tn.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login keys the app keeps between screens: what is set is read back, a missing key gives the default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesUtilsTest {

    @Test
    public void keptValuesAreReadBackAndMissingKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(context, "token", "abc123");
        SharedPreferencesUtils.setParam(context, "userid", 7);

        assertEquals("abc123", SharedPreferencesUtils.getParam(context, "token", ""));
        assertEquals(7, SharedPreferencesUtils.getParam(context, "userid", 0));
        assertEquals("none", SharedPreferencesUtils.getParam(context, "pw", "none"));
    }
}
