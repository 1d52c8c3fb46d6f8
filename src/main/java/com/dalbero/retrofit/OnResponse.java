/*
 * Two callbacks: one gets a successful response, the other an error message.
 */
package com.dalbero.retrofit;

import okhttp3.ResponseBody;
import retrofit2.Response;

public interface OnResponse {
    void onSucces(Response<ResponseBody> response);

    void onError(String error);
}
