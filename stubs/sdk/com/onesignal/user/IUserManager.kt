// Stand-in for the OneSignal IUserManager: tags and emails of the current local OneSignal user, and its push
// subscription.
package com.onesignal.user

import com.onesignal.user.subscriptions.IPushSubscription

interface IUserManager {
    val pushSubscription: IPushSubscription

    fun addTag(key: String, value: String)

    fun addEmail(email: String)
}
