/*
 * Kinds of notification click event published through OneSignalNotificationEventBus.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils

enum class OneSignalNotificationType {
    NONE,
    SUBSCRIPTION
}
