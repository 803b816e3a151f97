/*
 * Drives SignatureActivity with ORDER. start builds the activity and idles the looper; sign sends
 * the pad one stroke of a down event, ten moves and an up event. The first test runs with a
 * StoreServer: it signs, uploads and expects a return to MainActivity. It then checks that the
 * server holds media 501 for post "1001", with a bitmap as wide as the pad, and that order 1001 is
 * "completed" with meta key pgsdb_delivery_sign_id set to 501. The second test checks that Clear
 * resets the buttons and the hint, and that a failed upload ends with a toast and a closed dialog.
 * The third passes a reply with no id straight to Response.
 */
package com.quarovo.deliveryboy.Activity;

import static com.quarovo.deliveryboy.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarovo.deliveryboy.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    private SignatureActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class)
                .putExtra("data", OrderDetailActivityTest.ORDER);
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void sign(View pad) {
        // Every event shares this downTime, and each move's eventTime is 10 ms later than the one
        // before.
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Move i goes to (10+10i, 10+5i). For i = 10 that is (110, 60), the point where the up
            // event lands.
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 10, 10 + i * 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 110, 60, 0));
    }

    @Test
    public void uploadCompletesTheOrderAndReturnsToMain() throws Exception {
        StoreServer server = TestServer.start();
        try {
            SignatureActivity activity = start();
            // Upload stays disabled until something has been drawn.
            assertFalse(activity.tvUpload.isEnabled());
            sign(activity.signaturePad);
            assertTrue(activity.tvUpload.isEnabled());

            activity.tvUpload.performClick();
            // peek leaves the intent in place, so the next line can still take it.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            StoreServer.Upload upload = server.media.get(501);
            assertEquals("1001", upload.post);
            Bitmap file = BitmapFactory.decodeByteArray(upload.file, 0, upload.file.length);
            // The uploaded image is as wide as the pad view, which checks that the whole pad was
            // sent.
            assertEquals(activity.signaturePad.getWidth(), file.getWidth());
            JsonObject order = server.orders.get("1001");
            assertEquals("completed", order.get("orderStatus").getAsString());
            JsonObject meta = order.getAsJsonArray("meta_data").get(0).getAsJsonObject();
            assertEquals("pgsdb_delivery_sign_id", meta.get("key").getAsString());
            assertEquals(501, meta.get("value").getAsInt());
        } finally {
            server.stop();
        }
    }

    /**
     * No server is started here, so the upload cannot connect.
     */
    @Test
    public void clearDisablesUploadAndAFailedUploadShowsTheFailure() throws Exception {
        SignatureActivity activity = start();
        sign(activity.signaturePad);
        activity.tvClear.performClick();
        assertFalse(activity.tvUpload.isEnabled());
        assertFalse(activity.tvClear.isEnabled());
        assertEquals(View.VISIBLE, activity.tvHint.getVisibility());

        sign(activity.signaturePad);
        activity.tvUpload.performClick();
        // Waits for the second toast of this test.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // The latest toast is empty, matching the empty body that CommanAPI reports when it cannot
        // connect.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // The progress dialog must be closed even when the upload fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void uploadReplyWithoutIdDismissesTheProgress() {
        SignatureActivity activity = start();
        activity.showProgress("");
        // Calling the listener directly tests the reply handling without any request. "{}" carries
        // no id.
        activity.Response("signature", "{}", true);
        assertEquals("Unable to Upload Signature.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Without an id the screen stays put and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
