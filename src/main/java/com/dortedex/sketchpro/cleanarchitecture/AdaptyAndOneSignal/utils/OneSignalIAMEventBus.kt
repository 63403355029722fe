/*
 * Holds a single shared LiveData of in-app message click events. It starts at NONE and is set by
 * OneSignalMessageRedirectHelper.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils

import androidx.lifecycle.MutableLiveData

object OneSignalIAMEventBus {
    val iamEvent: MutableLiveData<OneSignalIAMEventType> by lazy {
        MutableLiveData(OneSignalIAMEventType.NONE)
    }
}
