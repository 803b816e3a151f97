/*
 * Checks the CommanAPI callback against a local StoreServer started by TestServer. Each reply must
 * carry the tag given at construction, the body and a success flag. One test posts to ORDERS with
 * the server running. Another runs with no server and expects an empty body and false. A third
 * sends an update for an unknown order and a media upload with no file, and expects error bodies
 * with false. Replies are collected in a list, and waitFor polls until they arrive.
 */
package com.quarovo.deliveryboy.APIClient;

import static com.quarovo.deliveryboy.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovo.deliveryboy.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CommanAPITest {

    private final List<Object[]> replies = new ArrayList<>();

    private CommanAPI api(String tag) {
        // Each reply is stored as an array of tag, body and flag, in the order the replies arrive.
        return new CommanAPI(tag, (istype, response, isSuccess) -> replies.add(new Object[]{istype, response, isSuccess}));
    }

    private void askOrders() throws Exception {
        api("orders").getResponse(HttpParams.ORDERS, "{\"user_id\":\"15\"}");
        waitFor(() -> !replies.isEmpty());
    }

    @Test
    public void givesTagBodyAndSuccess() throws Exception {
        StoreServer server = TestServer.start();
        try {
            askOrders();
            assertEquals("orders", replies.get(0)[0]);
            assertTrue(((String) replies.get(0)[1]).contains("\"orderId\":\"1002\""));
            assertEquals(true, replies.get(0)[2]);
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedConnectionGivesEmptyAndFalse() throws Exception {
        // No server is started in this test, so the request cannot connect.
        askOrders();
        assertEquals("orders", replies.get(0)[0]);
        assertEquals("", replies.get(0)[1]);
        assertEquals(false, replies.get(0)[2]);
    }

    @Test
    public void errorStatusGivesTheErrorBodyAndFalse() throws Exception {
        StoreServer server = TestServer.start();
        try {
            api("uploadOrder").getResponse(HttpParams.UPDATEORDERS + "/9999", "{\"status\":\"completed\"}");
            Map<String, RequestBody> map = new HashMap<>();
            map.put("post", RequestBody.create(MediaType.parse("multipart/form-data"), "1001"));
            // Retrofit leaves a null @Part out of the request, so this upload carries only the
            // "post" field.
            api("signature").uploadImage(HttpParams.MEDIA, null, map);
            // The two requests run independently and may answer in either order, so the loop
            // checks each reply the same way.
            waitFor(() -> replies.size() == 2);
            for (Object[] reply : replies) {
                // The body is passed as the assertion message, so a failure prints what the server
                // sent.
                assertTrue((String) reply[1], ((String) reply[1]).contains("\"code\":"));
                assertEquals(false, reply[2]);
            }
        } finally {
            server.stop();
        }
    }
}
