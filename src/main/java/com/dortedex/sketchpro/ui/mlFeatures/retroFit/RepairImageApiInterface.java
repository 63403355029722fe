/*
 * Retrofit endpoint that POSTs a RepairImageModel as JSON to the relative path predict and parses
 * the reply into the same model.
 */
package com.dortedex.sketchpro.ui.mlFeatures.retroFit;

import com.dortedex.sketchpro.ui.mlFeatures.models.RepairImageModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RepairImageApiInterface {

    @POST("predict")
    Call<RepairImageModel> getImageName(@Body RepairImageModel repairImageModel);
}
