/*
 * Checks that ClearSharedpreference resets the login values (user id, token key, login flag) to
 * empty or false, while the primary colour and the first-launch flag keep what was set before the
 * call.
 */
package com.quarovo.deliveryboy.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceTest {

    @Test
    public void clearEmptiesServiceAndKeepsServices() {
        AppPreference appPreference = new AppPreference(RuntimeEnvironment.getApplication());
        appPreference.setUserID("12");
        appPreference.setTokenKey("tk-12-f3a9");
        appPreference.setUserLogin(true);
        appPreference.setColorPrimary("#1976D2");
        appPreference.setLaunchFirst(true);

        appPreference.ClearSharedpreference();

        assertEquals("", appPreference.getuserId());
        assertEquals("", appPreference.getTokenKey());
        assertFalse(appPreference.isUserLogin());
        // These two asserts hold only because the clear leaves settings outside the login data
        // untouched.
        assertEquals("#1976D2", appPreference.getColorPrimary());
        assertTrue(appPreference.isLaunchFirst());
    }
}
