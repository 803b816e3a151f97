/*
 * Runs LoginActivity under Robolectric against a StoreServer started before each test and stopped
 * after it. logIn fills both fields, clicks, and idles the main looper so that posted work runs.
 * Network replies arrive later, so the tests poll with waitFor. One test checks that a good login
 * stores the user id, token key and login flag and starts MainActivity. The other covers the
 * empty-field guard and a rejected password.
 */
package com.quarovo.deliveryboy.Activity;

import static com.quarovo.deliveryboy.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarovo.deliveryboy.TestServer;
import com.quarovo.deliveryboy.Utils.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StoreServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void logIn(String email, String password) {
        activity.etEmail.setText(email);
        activity.etPassword.setText(password);
        activity.tvLogin.performClick();
        // Idling runs the tasks already posted to the main thread, such as the click, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodCredentialsStoreTheUserAndOpenMain() throws Exception {
        logIn("ravi@courier.example", "ravi@123");
        // finish runs after startActivity on the success path, so once the activity is finishing
        // every store and the launch are done.
        waitFor(activity::isFinishing);
        // A separate AppPreference reads what the activity wrote, rather than the activity's own
        // instance.
        AppPreference appPreference = new AppPreference(activity);
        assertEquals("12", appPreference.getuserId());
        assertEquals("tk-12-f3a9", appPreference.getTokenKey());
        assertTrue(appPreference.isUserLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldSendsNothingAndWrongPasswordShowsTheMessage() throws Exception {
        logIn("ravi@courier.example", "");
        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows the guard returned before showProgress.
        assertNull(ShadowDialog.getLatestDialog());

        logIn("ravi@courier.example", "wrong");
        // The count is two: the empty-field toast, then the server's message.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A rejected login writes nothing, so the user id is still "".
        assertEquals("", new AppPreference(activity).getuserId());
    }
}
