/*
 * Retrofit endpoint that POSTs a sketch-to-image upload model as the request body to the sketchimg
 * path and returns the raw response body.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit;

import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SketchToImageUploadModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SketchToImageApiInterface {

    @POST("sketchimg")
    Call<ResponseBody> getSketchToImageOutput(@Body SketchToImageUploadModel upload);

}
