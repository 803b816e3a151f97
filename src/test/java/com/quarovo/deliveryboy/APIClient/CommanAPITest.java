package com.quarovo.deliveryboy.APIClient;

import static com.quarovo.deliveryboy.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovo.deliveryboy.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CommanAPITest {

    private final List<Object[]> replies = new ArrayList<>();

    private void askOrders() throws Exception {
        new CommanAPI("orders", (istype, response, isSuccess) -> replies.add(new Object[]{istype, response, isSuccess}))
                .getResponse(HttpParams.ORDERS, "{\"user_id\":\"15\"}");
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
        askOrders();
        assertEquals("orders", replies.get(0)[0]);
        assertEquals("", replies.get(0)[1]);
        assertEquals(false, replies.get(0)[2]);
    }
}
