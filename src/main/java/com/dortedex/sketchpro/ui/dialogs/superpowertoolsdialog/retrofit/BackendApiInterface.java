/*
 * Declares the Retrofit HTTP calls this dialog sends to its backend, each a POST whose relative
 * path resolves against the base URL of whichever Retrofit instance creates the interface. Every
 * call returns the raw ResponseBody unparsed, and nothing is sent until the caller executes or
 * enqueues the returned Call.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.retrofit;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.ColorizeUploadModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SuperPowerToolUploadModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BackendApiInterface {

    /**
     * Shares its path with getOutputHint; this call sends an already built RequestBody as is,
     * while getOutputHint sends a model that the Retrofit converter serializes.
     */
    @POST("ptfOnnx_u2")
    Call<ResponseBody> getOutput(@Body RequestBody body);

    @Headers("Accept: application/json")
    @POST("ptfOnnx")
    Call<ResponseBody> getOutputAuto(@Body ColorizeUploadModel coloredUri);



    @POST("ptfOnnx_u2")
    Call<ResponseBody> getOutputHint(@Body ColorizeUploadModel coloredUri);

    @POST("ai-assistant-vertexai")
    Call<ResponseBody> getOutputAI(@Body SuperPowerToolUploadModel superPowerToolUploadModel);
}
