/*
 * The first test stores user id "12", starts MainActivity against a StoreServer and waits until
 * the first row is bound. It checks that two orders are listed, along with their order numbers and
 * the first order's time label. It then taps the card and expects OrderDetailActivity to start
 * with the order as JSON under "data". Tapping tvDeliveredDate should start MapActivity with "lat"
 * and "lng" extras. The second test binds a single OrdersAdapter row by hand for an order whose
 * datetime does not parse, and expects the raw text back.
 */
package com.quarovo.deliveryboy.Activity;

import static com.quarovo.deliveryboy.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarovo.deliveryboy.Adapter.OrdersAdapter;
import com.quarovo.deliveryboy.Model.OrdersData;
import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.TestServer;
import com.quarovo.deliveryboy.Utils.AppPreference;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersOrdersAndOpensOne() throws Exception {
        StoreServer server = TestServer.start();
        try {
            // The id is stored before the activity is built, because getOrders reads it in
            // onCreate.
            new AppPreference(RuntimeEnvironment.getApplication()).setUserID("12");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A holder exists only after the reply is added and the list is laid out, so this
            // waits for both.
            waitFor(() -> main.rvOrders.findViewHolderForAdapterPosition(0) != null);
            assertEquals(2, main.rvOrders.getAdapter().getItemCount());
            // Scrolling and then idling makes the list lay out row 1; only rows that have been
            // laid out have a holder.
            main.rvOrders.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1004", text(main.rvOrders.findViewHolderForAdapterPosition(1).itemView, R.id.tvOrderNo));
            main.rvOrders.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            View card = main.rvOrders.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("1001", text(card, R.id.tvOrderNo));
            assertEquals("2:05 PM", text(card, R.id.tvTime));

            card.performClick();
            // getNextStartedActivity removes the intent it returns, so the next check sees only
            // the map launch.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("1001", new Gson().fromJson(next.getStringExtra("data"), OrdersData.Order.class).orderId);

            card.findViewById(R.id.tvDeliveredDate).performClick();
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("23.0225", next.getStringExtra("lat"));
            assertEquals("72.5714", next.getStringExtra("lng"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aDatetimeThatDoesNotParseIsShownAsGiven() {
        // A bare Activity is enough to host the adapter, with no server and no MainActivity
        // involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrdersData.Order order = new OrdersData().getInstance();
        order.orderItems.add(new OrdersData.OrderItem());
        order.orderDatetime.date = "today";
        OrdersAdapter adapter = new OrdersAdapter(activity);
        adapter.addAll(Collections.singletonList(order));
        // Creating and binding the holder directly, with view type 0, skips the RecyclerView
        // entirely.
        OrdersAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("today", text(holder.itemView, R.id.tvTime));
    }
}
