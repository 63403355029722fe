package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.retroFit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the AI image server. The base URL is the setting
 * "sketchpro.ai.server.url" (a system property), by default a server on this machine; it is read
 * on each call, so a changed setting takes effect on the next request.
 */
public class RepairImageApiFactory {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty("sketchpro.ai.server.url", "http://localhost:8765/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
