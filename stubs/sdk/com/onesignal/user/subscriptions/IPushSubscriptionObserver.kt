// Stand-in for the OneSignal IPushSubscriptionObserver: told when the local push subscription id changes.
package com.onesignal.user.subscriptions

interface IPushSubscriptionObserver {
    fun onPushSubscriptionChange(state: PushSubscriptionChangedState)
}
