package com.quarovo.deliveryboy.Activity;

import static com.quarovo.deliveryboy.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.quarovo.deliveryboy.TestServer;
import com.quarovo.deliveryboy.Utils.AppPreference;
import com.quarovo.deliveryboy.Utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private final AppPreference appPreference = new AppPreference(RuntimeEnvironment.getApplication());

    /**
     * Starts the activity and proves the route is taken at one second, no earlier. Returns the
     * class name of the activity it opened.
     */
    private String routeAfterOneSecond() {
        long start = SystemClock.uptimeMillis();
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idles only for what is left of 990 ms after setup. For example, if setup moved the clock
        // 0 ms, it idles the full 990 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 990 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // These 10 ms bring the clock to exactly 1000 ms after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void routesByStoredUserId() {
        assertEquals(LoginActivity.class.getName(), routeAfterOneSecond());
        appPreference.setUserID("12");
        assertEquals(MainActivity.class.getName(), routeAfterOneSecond());
    }

    @Test
    public void loggedInStartResendsTheNewTokenOnlyWhenOneIsStored() throws Exception {
        StoreServer server = TestServer.start();
        try {
            appPreference.setUserID("12");
            appPreference.setTokenKey("tk-12-f3a9");
            // FIREBASETOKEN is static and outlives earlier tests, so it is cleared here for the
            // check below to prove this start filled it.
            Constant.FIREBASETOKEN = "";
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            // With no stored token nothing changes to wait on, so this waits a fixed half second
            // of wall time while waitFor keeps running the main looper.
            long end = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > end);
            assertFalse(Constant.FIREBASETOKEN.isEmpty());
            assertEquals("", appPreference.gettoken());
            assertEquals("", server.users.get("12").get("device_token").getAsString());

            appPreference.setToken("token:old");
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            // The stored token changing away from "token:old" is the sign that the resend reply
            // has been handled.
            waitFor(() -> !appPreference.gettoken().equals("token:old"));
            assertEquals(Constant.FIREBASETOKEN, appPreference.gettoken());
            assertEquals(Constant.FIREBASETOKEN, server.users.get("12").get("device_token").getAsString());
        } finally {
            server.stop();
        }
    }
}
