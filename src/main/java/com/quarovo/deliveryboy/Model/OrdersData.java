/*
 * Gson maps the orders reply onto these classes: the nested types mirror an order, its items, its
 * billing address and its datetime. Every String field starts as "", and every nested object and
 * list starts out created. As a result, keys absent from the JSON, and orders built in code, read
 * as empty values rather than null. An explicit JSON null still overwrites a default.
 */
package com.quarovo.deliveryboy.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of HttpParams.ORDERS: the orders assigned to the user under "data".
 */
public class OrdersData {

    public String status;
    public String message;
    public List<Order> data = new ArrayList<>();

    /**
     * An empty order, for screens started without one.
     */
    public Order getInstance() {
        // Returns a fresh Order on every call. It neither reads nor changes this object's own
        // fields.
        return new Order();
    }

    public static class Order {
        public String orderId = "";
        public String orderDate = "";
        public String orderStatus = "";
        public String orderTotalAmount = "";
        public String shippingTotal = "";
        public String discountTotal = "";
        public String totalTax = "";
        public String paymentMethod = "";
        public String paymentMethodTitle = "";
        /**
         * An absent count stays 0.
         */
        public int orderItemCount;
        /**
         * The coordinates are kept as the strings received. Any caller that needs numbers must
         * parse them itself.
         */
        public String pgsdbLat = "";
        public String pgsdbLong = "";
        public OrderDatetime orderDatetime = new OrderDatetime();
        public BillingAddress billingAddress = new BillingAddress();
        public List<OrderItem> orderItems = new ArrayList<>();
    }

    public static class OrderItem {
        public String itemName = "";
        public String itemThumbnail = "";
        public String itemAmt = "";
        public int itemQty;
    }

    public static class BillingAddress {
        public String address1 = "";
        public String address2 = "";
        public String city = "";
        public String postcode = "";
    }

    public static class OrderDatetime {
        public String date = "";
    }
}
