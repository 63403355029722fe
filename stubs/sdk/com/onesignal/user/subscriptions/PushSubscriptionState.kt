// Stand-in for the OneSignal PushSubscriptionState: the push subscription id at one moment.
package com.onesignal.user.subscriptions

class PushSubscriptionState(val id: String)
