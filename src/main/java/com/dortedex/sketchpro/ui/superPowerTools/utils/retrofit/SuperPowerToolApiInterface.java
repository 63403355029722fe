/*
 * Retrofit endpoint that POSTs a super-power-tool upload model as the request body to the
 * ai-assistant-vertexai path and returns the raw response body unparsed.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit;

import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SuperPowerToolUploadModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SuperPowerToolApiInterface {

    @POST("ai-assistant-vertexai")
    Call<ResponseBody> getInsertObjectOutput(@Body SuperPowerToolUploadModel upload);
}
