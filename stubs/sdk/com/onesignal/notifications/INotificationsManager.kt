// Stand-in for the OneSignal INotificationsManager: holds the notification click listeners (no push service
// reaches this machine, so none is called unless a notification is opened through the stand-in).
package com.onesignal.notifications

interface INotificationsManager {
    fun addClickListener(listener: INotificationClickListener)
}
