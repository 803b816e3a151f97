/*
 * Sets up a vertical list backed by an OrdersAdapter, then posts the stored user id to the orders
 * endpoint through CommanAPI under the tag "orders", behind a progress dialog. CommanAPI calls
 * Response, which parses the body with Gson into OrdersData. On success it appends the orders
 * under "data" to the adapter; otherwise it shows the reply's message. The adapter must exist
 * before the request goes out, because the reply is added to it.
 */
package com.quarovo.deliveryboy.Activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarovo.deliveryboy.APIClient.CommanAPI;
import com.quarovo.deliveryboy.APIClient.HttpParams;
import com.quarovo.deliveryboy.Adapter.OrdersAdapter;
import com.quarovo.deliveryboy.Interfaces.OnDataResponceListner;
import com.quarovo.deliveryboy.Model.OrdersData;
import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.Utils.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Lists the orders assigned to the stored user, one card each. The list is fetched again each
 * time the screen is created, such as after a delivery clears the stack back to it.
 */
public class MainActivity extends BaseActivity implements OnDataResponceListner {

    private OrdersAdapter ordersAdapter;

    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setToolBarName("Orders");
        // This runs before getOrders so that ordersAdapter is set by the time a reply arrives.
        setOrderRecycleView();
        getOrders();
    }

    public void setOrderRecycleView() {
        ordersAdapter = new OrdersAdapter(MainActivity.this);
        rvOrders.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false));
        rvOrders.setAdapter(ordersAdapter);
    }

    public void getOrders() {
        JSONObject payload = new JSONObject();
        try {
            // appPreference was created in BaseActivity.onCreate, which super.onCreate has already
            // run. The id is "" when nobody has logged in.
            payload.put("user_id", appPreference.getuserId());
        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }

        showProgress("");
        CommanAPI service = new CommanAPI("orders", MainActivity.this);
        service.getResponse(HttpParams.ORDERS, payload.toString());
    }

    @Override
    public void Response(String istype, String response, boolean isSuccess) {
        dismissProgress();
        try {
            // An empty body, as on a network failure, makes fromJson return null. The next line
            // then throws and the catch shows "Unable to load orders."
            OrdersData data = new Gson().fromJson(response, OrdersData.class);
            // A reply without "status" leaves the field null, so equals throws and the generic
            // toast is shown.
            if (isSuccess && data.status.equals("success")) {
                ordersAdapter.addAll(data.data);
            } else {
                Toast.makeText(MainActivity.this, data.message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(MainActivity.this, "Unable to load orders.", Toast.LENGTH_LONG).show();
        }
    }
}
