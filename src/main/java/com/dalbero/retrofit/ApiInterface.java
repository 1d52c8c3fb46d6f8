package com.dalbero.retrofit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {
    /** Every request is a POST of {"method": ..., "data": {...}} to the base URL. */
    @POST(".")
    Call<ResponseBody> sendRequest(@Body String body, @Header("salt") String salt);
}
