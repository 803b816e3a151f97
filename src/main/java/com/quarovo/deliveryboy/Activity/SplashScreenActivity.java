/*
 * Starts the app: it enables Firebase Messaging auto-init, asks for the device's instance-id
 * token, and after one second opens MainActivity when a user id is stored, or LoginActivity
 * otherwise, then closes itself. The token request and the timer run independently. When the token
 * arrives, the stored token and user id are both non-empty, and the stored token contains "token",
 * refreshToken sends the new token to the server and Response saves it.
 */
package com.quarovo.deliveryboy.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.quarovo.deliveryboy.APIClient.CommanAPI;
import com.quarovo.deliveryboy.APIClient.HttpParams;
import com.quarovo.deliveryboy.Interfaces.OnDataResponceListner;
import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.Utils.BaseActivity;
import com.quarovo.deliveryboy.Utils.Constant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

public class SplashScreenActivity extends BaseActivity implements OnDataResponceListner {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                // A failed token fetch is dropped silently; navigation still happens through the
                // timer.
                if (!task.isSuccessful()) {
                    return;
                }
                // Get the token
                String token = task.getResult().getToken();
                // Stored in a static field so that refreshToken and Response read the same value
                // after this callback returns.
                Constant.FIREBASETOKEN = token;

                if (!appPreference.gettoken().equals("") && !appPreference.getuserId().equals("") && appPreference.gettoken().contains("token")) {
                    refreshToken();
                }
            }
        });

        // The Handler is bound to the looper of the thread running onCreate, the main thread, so
        // the routing runs on the UI thread 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null or empty user id counts as logged out.
                if (appPreference.getuserId() != null && !appPreference.getuserId().equals("")) {
                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }, 1000);

    }

    public void refreshToken() {
        JSONObject payload = new JSONObject();

        try {
            payload.put("user_id", appPreference.getuserId());
            payload.put("device_type", "android");
            payload.put("token_resend_key", appPreference.getTokenKey());
            // device_token is the fresh Firebase token, while token_resend_key and user_id come
            // from saved preferences.
            payload.put("device_token", Constant.FIREBASETOKEN);

        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }

        // The "Token" tag is passed back as istype; Response here does not check it, since this is
        // the only request this screen makes.
        CommanAPI service = new CommanAPI("Token", SplashScreenActivity.this);
        service.getResponse(HttpParams.TOKENRESEND, payload.toString());
    }

    @Override
    public void Response(String istype, String response, boolean isSuccess) {
        // Saves the token that refreshToken sent, once the server has taken it; otherwise the next
        // start sends it again.
        try {
            if (isSuccess && new JSONObject(response).optString("status").equals("success")) {
                appPreference.setToken(Constant.FIREBASETOKEN);
            }
        } catch (Exception e) {
            Log.e("exception = 2", e.getMessage());
        }
    }
}
