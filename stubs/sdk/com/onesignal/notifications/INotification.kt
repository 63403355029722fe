// Stand-in for the OneSignal INotification: the custom data of a push notification.
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    val additionalData: JSONObject?
}
