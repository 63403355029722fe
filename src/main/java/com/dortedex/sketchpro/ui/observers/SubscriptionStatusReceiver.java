/*
 * Passes each received broadcast intent, unchanged, to the shared ObservableObject, whose
 * observers then receive that intent.
 */
package com.dortedex.sketchpro.ui.observers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SubscriptionStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ObservableObject.getInstance().updateValue(intent);
    }
}
