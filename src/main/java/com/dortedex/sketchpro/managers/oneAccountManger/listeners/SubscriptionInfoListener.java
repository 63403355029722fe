package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionInfoModel;

import java.util.ArrayList;

/**
 * Delivers the subscription records read from a user node, or reports that the read failed.
 */
public interface SubscriptionInfoListener {
    void onSuccess(ArrayList<SubscriptionInfoModel> subInfoArrayList);
    void onFailure();
}
