/*
 * Sends HTTP requests through a Retrofit service and gives each outcome to one listener, tagged
 * with the method name passed to the constructor. getResponse posts a JSON string, and uploadImage
 * sends a file part together with a map of text parts. Both queue the call asynchronously and
 * handle the response the same way. A readable body reaches the listener as text with the success
 * flag, while a transport failure or an unreadable body reaches it as an empty string with false.
 */
package com.quarovo.deliveryboy.APIClient;

import android.util.Log;

import com.quarovo.deliveryboy.Interfaces.OnDataResponceListner;
import com.quarovo.deliveryboy.Interfaces.RetrofitService;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommanAPI {

 /**
  * Every outcome of both request methods goes to this listener, which is called from the queued
  * callbacks.
  */
 public   OnDataResponceListner onDataResponseListner;
    private static final String TAG = "CommanAPI";
    /**
     * responceData is shared by every call made on this instance and holds the latest body read.
     */
    String responceData, MethodName;


    /**
     * MethodName is handed back unchanged as the listener's first argument, so a listener shared
     * by several instances can tell their responses apart.
     */
    public  CommanAPI(String MethodName, OnDataResponceListner data) {

        this.MethodName = MethodName;
        this.onDataResponseListner = data;


    }

    /**
     * The body is sent as UTF-8 JSON. requeststring must not be null.
     */
    public void getResponse(String URL, String requeststring) {
        Call<ResponseBody> call = RetrofitClient.createService(RetrofitService.class).getResponseData(
                URL, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8")
                        , requeststring));
        // call.request() builds the request without sending it, so the full URL can be logged
        // before the call is queued.
        Log.e(TAG, "URL: " + call.request().url().toString() + "...." + requeststring);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                // Retrofit gives a null body for non-2xx responses; their error body is passed on
                // instead, with success false.
                ResponseBody body = response.body() != null ? response.body() : response.errorBody();
                // If both the body and the error body are null, the listener is not called for
                // this response.
                if (body != null) {
                    try {
                        // string() reads the whole body and closes it, so it can be read only once
                        // per response.
                        responceData = body.string();
                        Log.e(TAG, "onResponse: " + responceData);

                        onDataResponseListner.Response(MethodName, responceData, response.isSuccessful());
                    } catch (IOException e) {
                        Log.e("Exception = ", e.getMessage());
                        // A body that can't be read is reported like a network failure.
                        onDataResponseListner.Response(MethodName, "", false);
                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Handles calls where no HTTP response arrived, such as network errors; the
                // Throwable itself is not passed to the listener.
                onDataResponseListner.Response(MethodName, "", false);
            }
        });
    }


    public void uploadImage(String URL, MultipartBody.Part file, Map<String, RequestBody> map) {
        // The file part and the text parts go out as one multipart request, and the response is
        // handled exactly as in getResponse.
        Call<ResponseBody> call = RetrofitClient.createService(RetrofitService.class).uploadSignature(
                URL, file, map);
        Log.e(TAG, "URL: " + call.request().url().toString() + "...." + map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                ResponseBody body = response.body() != null ? response.body() : response.errorBody();
                if (body != null) {
                    try {
                        responceData = body.string();
                        Log.e(TAG, "onResponse: " + responceData);

                        onDataResponseListner.Response(MethodName, responceData, response.isSuccessful());
                    } catch (IOException e) {
                        Log.e("Exception = ", e.getMessage());
                        onDataResponseListner.Response(MethodName, "", false);
                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onDataResponseListner.Response(MethodName, "", false);
            }
        });
    }
}
