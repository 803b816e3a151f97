/*
 * Shows one order that arrives as a JSON string extra. The string is parsed into an
 * OrdersData.Order, whose fields fill the text views, and the order's items feed a
 * ProductListAdapter in a vertical list. The raw string is kept in data, so tapping
 * tvDeliveryassign hands the same JSON on to SignatureActivity unchanged. onCreate fixes the order
 * of the steps: the list and adapter are set up before setData adds items, and the intent is
 * parsed before setData reads the order.
 */
package com.quarovo.deliveryboy.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarovo.deliveryboy.Adapter.ProductListAdapter;
import com.quarovo.deliveryboy.CustomView.Textview.BoldTextView;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.Model.OrdersData;
import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.Utils.BaseActivity;
import com.google.gson.Gson;

public class OrderDetailActivity extends BaseActivity {


    private ProductListAdapter productListAdapter;
    private Bundle bundle;
    /**
     * Default order used when the activity starts without extras; getIntentData replaces it
     * whenever a bundle is present.
     */
    private OrdersData.Order order = new OrdersData(). getInstance();
    /**
     * Raw JSON of the order as received, forwarded as it is, so SignatureActivity parses the same
     * text.
     */
    private String data;

    @BindView(R.id.tvOrderNo)
    MediumTextView tvOrderNo;
    @BindView(R.id.tvOrderDate)
    MediumTextView tvOrderDate;
    @BindView(R.id.tvAddress)
    MediumTextView tvAddress;
    @BindView(R.id.tvPaymentMethod)
    MediumTextView tvPaymentMethod;
    @BindView(R.id.tvDeliveryassign)
    MediumTextView tvDeliveryassign;
    @BindView(R.id.tvShipping)
    MediumTextView tvShipping;
    @BindView(R.id.tvDiscount)
    MediumTextView tvDiscount;
    @BindView(R.id.tvTax)
    MediumTextView tvTax;
    @BindView(R.id.tvTotal)
    BoldTextView tvTotal;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.tvOrderStatus)
    MediumTextView tvOrderStatus;
    @BindView(R.id.crMain)
    CoordinatorLayout crMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);

        setOrderRecycleView();
        getIntentData();
        setToolBarName("Order Detail");
        setData();
    }

    public void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getString("data");
            Gson gson = new Gson();
            order = gson.fromJson(data, OrdersData.Order.class);
        }
    }

    public void setData() {
        tvOrderNo.setText(order.orderId);
        tvOrderDate.setText(order.orderDate);
        // Joins the billing parts with bare commas, e.g. "12 Main St", "Flat 4", "Leeds", "LS1"
        // gives "12 Main St,Flat 4,Leeds,LS1".
        String address = order.billingAddress.address1 + "," + order.billingAddress.address2 + "," + order.billingAddress.city + "," + order.billingAddress.postcode;

        tvAddress.setText(address);
        tvPaymentMethod.setText(order.paymentMethod);
        tvOrderStatus.setText(order.orderStatus);
        tvShipping.setText(order.shippingTotal);
        tvDiscount.setText(order.discountTotal);
        tvTax.setText(order.totalTax);
        tvTotal.setText(order.orderTotalAmount);

        // Works only because setOrderRecycleView ran first in onCreate and created the adapter.
        productListAdapter.addAll(order.orderItems);
    }

    public void setOrderRecycleView() {
        productListAdapter = new ProductListAdapter(OrderDetailActivity.this);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(OrderDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rvProduct.setLayoutManager(mLayoutManager1);
        rvProduct.setNestedScrollingEnabled(false);
        rvProduct.setHasFixedSize(true);
        rvProduct.setItemViewCacheSize(20);
        // Stable ids must be switched on before setAdapter, because RecyclerView rejects this
        // change once the adapter has an observer.
        productListAdapter.setHasStableIds(true);
        rvProduct.setAdapter(productListAdapter);
    }

    @OnClick(R.id.tvDeliveryassign)
    public void tvDeliveryassignClick() {

        Intent intent1 = new Intent(OrderDetailActivity.this, SignatureActivity.class);
        intent1.putExtra("data", data);
        startActivity(intent1);
    }

}
