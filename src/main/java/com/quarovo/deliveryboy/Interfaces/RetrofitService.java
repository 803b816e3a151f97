/*
 * Declares two POST calls whose path comes from each call's @Url argument, resolved against the
 * client's base URL. One sends a raw body; the other sends a multipart file plus named text parts.
 * Both return the body unparsed.
 */
package com.quarovo.deliveryboy.Interfaces;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface RetrofitService {

    @POST
    Call<ResponseBody> getResponseData(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Call<ResponseBody> uploadSignature(@Url String url, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);
}
