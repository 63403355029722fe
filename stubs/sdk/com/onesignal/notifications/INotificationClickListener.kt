// Stand-in for the OneSignal INotificationClickListener: told when the user opens a push notification.
package com.onesignal.notifications

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
