/*
 * Creates the AppPreference in onCreate, so subclasses can use appPreference only after calling
 * super.onCreate. One ProgressDialog is created on first use and reused. The user cannot cancel
 * it, so every showProgress needs a matching dismissProgress.
 */
package com.quarovo.deliveryboy.Utils;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What every screen shares: the preferences, the title and a progress dialog.
 */
public class BaseActivity extends AppCompatActivity {

    public AppPreference appPreference;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreference = new AppPreference(this);
    }

    public void setToolBarName(String name) {
        setTitle(name);
    }

    public void showProgress(String message) {
        // Repeated calls reuse the same dialog and only change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Calling this before any showProgress, or twice, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
