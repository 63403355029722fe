package com.dortedex.sketchpro.managers.oneAccountManger.listeners;

import com.dortedex.sketchpro.managers.oneAccountManger.models.SubscriptionInfoModel;

/**
 * Outcomes of looking up the purchase's product token in Firebase: held by another user with that
 * user's document ID, absent, or held by the current user with its record.
 */
public interface ProductTokenChecker  {
    void onProductTokenExistsForAnotherUser(SubscriptionInfoModel subInfoModel, String documentID);
    void onProductTokenNotFoundInNode();
    void onProductTokenExistsForCurrentUser(SubscriptionInfoModel subInfoModel);
}
