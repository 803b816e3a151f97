package com.quarovo.deliveryboy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarovo.deliveryboy.APIClient.HttpParams;

import java.net.URI;
import java.util.function.BooleanSupplier;

import fi.iki.elonen.NanoHTTPD;
import stubs.StoreServer;

public class TestServer {

    /** The store server stand-in, fresh from its seed, on the port that HttpParams.APP_URL names. */
    public static StoreServer start() throws Exception {
        StoreServer server = new StoreServer(URI.create(HttpParams.APP_URL).getPort(), "stubs/seed.json");
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    /** Runs the main looper while replies come in, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
