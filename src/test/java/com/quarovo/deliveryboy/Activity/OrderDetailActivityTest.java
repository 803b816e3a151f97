/*
 * Opens OrderDetailActivity with an order passed as JSON under "data". It checks the header
 * fields, the joined address and the product rows. Tapping tvDeliveryassign must then start
 * SignatureActivity with the same JSON. SignatureActivityTest reuses ORDER. A second test starts
 * with no extras and expects empty text and no rows.
 */
package com.quarovo.deliveryboy.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarovo.deliveryboy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * ORDER has no orderDatetime or coordinates, so those keep the Order defaults. The first item
     * name contains "&amp;", which the screen is expected to show as "&".
     */
    static final String ORDER = "{\"orderId\":\"1001\",\"orderDate\":\"2026-12-17\",\"orderStatus\":\"processing\","
            + "\"orderTotalAmount\":\"54.50\",\"shippingTotal\":\"5.00\",\"discountTotal\":\"0.00\",\"totalTax\":\"4.50\","
            + "\"paymentMethod\":\"cod\",\"paymentMethodTitle\":\"Cash on delivery\",\"orderItemCount\":2,"
            + "\"billingAddress\":{\"address1\":\"14 Lake View\",\"address2\":\"Near City Park\",\"city\":\"Ahmedabad\",\"postcode\":\"380015\"},"
            + "\"orderItems\":[{\"itemName\":\"Tea &amp; Biscuits\",\"itemAmt\":\"20.00\",\"itemQty\":1},"
            + "{\"itemName\":\"Basmati Rice 1kg\",\"itemAmt\":\"25.00\",\"itemQty\":3}]}";

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndOpensTheSignature() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("data", ORDER);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Idling lets the product list lay out, so the holders at positions 0 and 1 exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1001", activity.tvOrderNo.getText().toString());
        assertEquals("processing", activity.tvOrderStatus.getText().toString());
        assertEquals("54.50", activity.tvTotal.getText().toString());
        assertEquals("4.50", activity.tvTax.getText().toString());
        // Expected address: the four parts joined by commas with no spaces.
        assertEquals("14 Lake View,Near City Park,Ahmedabad,380015", activity.tvAddress.getText().toString());
        assertEquals(2, activity.rvProduct.getAdapter().getItemCount());
        View row = activity.rvProduct.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tea & Biscuits", text(row, R.id.tvProductName));
        assertEquals("20.00", text(row, R.id.tvPrice));
        // For the second item, itemQty 3 is shown as "Qty 3".
        assertEquals("Qty 3", text(activity.rvProduct.findViewHolderForAdapterPosition(1).itemView, R.id.tvQuantity));

        activity.tvDeliveryassign.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), next.getComponent().getClassName());
        // Comparing with ORDER itself checks that the extra is forwarded as received.
        // Re-serialising the parsed Order would add the defaulted fields that ORDER lacks.
        assertEquals(ORDER, next.getStringExtra("data"));
    }

    @Test
    public void opensWithoutExtras() {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        // With no extras the screen shows an empty order: blank text and no products.
        assertEquals("", activity.tvOrderNo.getText().toString());
        assertEquals(0, activity.rvProduct.getAdapter().getItemCount());
    }
}
