// Stand-in for the OneSignal PushSubscriptionChangedState: the push subscription before and after a change.
package com.onesignal.user.subscriptions

class PushSubscriptionChangedState(val previous: PushSubscriptionState, val current: PushSubscriptionState)
