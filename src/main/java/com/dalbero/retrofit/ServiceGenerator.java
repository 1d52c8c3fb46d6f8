package com.dalbero.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceGenerator {
    /** The API server: a setting (system property dalbero.api.url) that points at this machine. */
    public static String API_BASE_URL = System.getProperty("dalbero.api.url", "http://127.0.0.1:8765/");

    public static ApiInterface getServiceWithHeader() {
        return new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
