// Stand-in for the OneSignal IInAppMessageClickResult: the action id of the clicked in-app message element.
package com.onesignal.inAppMessages

interface IInAppMessageClickResult {
    val actionId: String?
}
