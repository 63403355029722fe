/*
 * Callbacks for a sync outcome: no network, verification prompt, failure, or success with the
 * palette key.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

public interface CPSyncListener {
    void showNoNetworkWarning();
    void showVerifyDialog();
    void onFailed();
    void onSuccess(String key);
}
