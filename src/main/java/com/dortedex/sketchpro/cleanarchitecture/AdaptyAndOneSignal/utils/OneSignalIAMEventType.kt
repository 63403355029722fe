/*
 * Kinds of in-app message click event published through OneSignalIAMEventBus.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils

enum class OneSignalIAMEventType
{
    NONE,
    SUBSCRIPTION
}
