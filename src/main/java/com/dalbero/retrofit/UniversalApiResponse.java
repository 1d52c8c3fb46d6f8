/*
 * Each call builds a new Retrofit service and queues the request. Retrofit delivers the callbacks
 * later, so callers get no result when apicall returns.
 */
package com.dalbero.retrofit;

import android.content.Context;

import com.dalbero.constants.SessionManager;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends one request body to the API server and hands the answer, or the failure, to onResponse. */
public class UniversalApiResponse {
    public void apicall(Context context, final OnResponse onResponse, String body) {
        ServiceGenerator.getServiceWithHeader().sendRequest(body, SessionManager.key_salt)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A 2xx status goes to onSucces with the body still unread; any other
                        // status becomes text such as "HTTP 500".
                        if (response.isSuccessful()) {
                            onResponse.onSucces(response);
                        } else {
                            onResponse.onError("HTTP " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures pass only the throwable's message, which can be null.
                        onResponse.onError(t.getMessage());
                    }
                });
    }
}
