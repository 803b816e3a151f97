/*
 * Checks that both fields are filled, builds a JSON login body with the email, password, platform
 * and push token, and posts it through CommanAPI under the tag "login" while a progress dialog
 * covers the screen. CommanAPI then calls Response on this activity. On success Response copies
 * the user fields from "data" into the shared preferences and moves on to MainActivity. Otherwise
 * it shows the server's message as a toast. Constant.FIREBASETOKEN is read twice: once when the
 * request is built and again when the reply is stored, so an empty token is sent and stored as
 * empty.
 */
package com.quarovo.deliveryboy.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarovo.deliveryboy.APIClient.CommanAPI;
import com.quarovo.deliveryboy.APIClient.HttpParams;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.Interfaces.OnDataResponceListner;
import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.Utils.BaseActivity;
import com.quarovo.deliveryboy.Utils.Constant;

import org.json.JSONObject;

/**
 * Logs the courier in with email and password. On success it stores the user and the token key
 * that the token refresh sends, then opens MainActivity.
 */
public class LoginActivity extends BaseActivity implements OnDataResponceListner {

    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvLogin)
    MediumTextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setToolBarName("Login");
    }

    @OnClick(R.id.tvLogin)
    public void tvLoginClick() {
        // The email is trimmed but the password is not, so a password made only of spaces passes
        // the empty check and is sent as typed.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Returning here means no request is sent and no progress dialog is shown.
        if (email.equals("") || password.equals("")) {
            Toast.makeText(LoginActivity.this, "Please enter email and password", Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject payload = new JSONObject();
        // The catch only logs, so a failed put still lets a partial payload go out.
        try {
            payload.put("email", email);
            payload.put("password", password);
            payload.put("device_type", "android");
            payload.put("device_token", Constant.FIREBASETOKEN);
        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }

        // The dialog is shown before the request so that Response always has one to dismiss.
        showProgress("");
        CommanAPI service = new CommanAPI("login", LoginActivity.this);
        service.getResponse(HttpParams.LOGIN, payload.toString());
    }

    @Override
    public void Response(String istype, String response, boolean isSuccess) {
        // Dismissing first closes the dialog on every path, including a parse failure. On a
        // network failure the body is "" and the JSONObject constructor throws, which leads to the
        // generic toast.
        dismissProgress();
        try {
            JSONObject object = new JSONObject(response);
            // Both the transport flag and the body's "status" must be "success". An error reply
            // that still parses falls to the else branch and shows its "message".
            if (isSuccess && object.optString("status").equals("success")) {
                // getJSONObject and getString throw when "data" or "user_id" is missing, which
                // gives the generic toast. The other fields use optString and fall back to "".
                JSONObject data = object.getJSONObject("data");
                appPreference.setUserID(data.getString("user_id"));
                appPreference.setUserEmail(data.optString("email"));
                appPreference.setUserData(data.toString());
                appPreference.setTokenKey(data.optString("token_resend_key"));
                appPreference.setToken(Constant.FIREBASETOKEN);
                appPreference.setUserLogin(true);
                // Finishing takes login off the back stack, so Back from MainActivity does not
                // return here.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            } else {
                Toast.makeText(LoginActivity.this, object.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(LoginActivity.this, "Unable to login.", Toast.LENGTH_LONG).show();
        }
    }
}
