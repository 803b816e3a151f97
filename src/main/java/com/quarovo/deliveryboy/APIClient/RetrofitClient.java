package com.quarovo.deliveryboy.APIClient;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Every request carries the shop's REST credentials as Basic auth. Callbacks are posted to the
 * main thread, as Retrofit does by itself only on Dalvik.
 */
public class RetrofitClient {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", Credentials.basic(HttpParams.USERNAME, HttpParams.PASSWORD))
                    .build()))
            .build();

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(HttpParams.APP_URL)
            .client(client)
            .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
