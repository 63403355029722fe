/*
 * Holds a single shared LiveData of notification click events. It starts at NONE and is set to
 * SUBSCRIPTION for "sub_view" notifications.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils

import androidx.lifecycle.MutableLiveData

object OneSignalNotificationEventBus {
    val notificationEvent: MutableLiveData<OneSignalNotificationType> by lazy {
        MutableLiveData(OneSignalNotificationType.NONE)
    }
}
