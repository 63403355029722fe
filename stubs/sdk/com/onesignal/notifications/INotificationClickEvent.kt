// Stand-in for the OneSignal INotificationClickEvent: the notification the user opened.
package com.onesignal.notifications

interface INotificationClickEvent {
    fun getNotification(): INotification
}
