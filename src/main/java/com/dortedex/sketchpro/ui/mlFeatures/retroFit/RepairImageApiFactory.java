package com.dortedex.sketchpro.ui.mlFeatures.retroFit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the AI image server. The base URL is the setting
 * "sketchpro.ai.server.url" (a system property), by default a server on this machine.
 */
public class RepairImageApiFactory {

    private static final String BASE_URL = System.getProperty("sketchpro.ai.server.url", "http://localhost:8765/");
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
