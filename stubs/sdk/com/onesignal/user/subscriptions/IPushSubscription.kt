// Stand-in for the OneSignal IPushSubscription: this device's push subscription id ("" until initWithContext).
package com.onesignal.user.subscriptions

interface IPushSubscription {
    val id: String

    fun addObserver(observer: IPushSubscriptionObserver)
}
