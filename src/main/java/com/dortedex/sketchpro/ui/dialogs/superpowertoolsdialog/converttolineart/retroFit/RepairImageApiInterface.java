/*
 * Retrofit service whose one call posts a RepairImageModel body to the relative path predict and
 * parses the reply into the same type.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.retroFit;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.models.RepairImageModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RepairImageApiInterface {


    @POST("predict")
    Call<RepairImageModel> getImageName(@Body RepairImageModel repairImageModel);
}
