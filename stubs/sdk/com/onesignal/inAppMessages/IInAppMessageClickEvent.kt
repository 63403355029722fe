// Stand-in for the OneSignal IInAppMessageClickEvent: a click in an in-app message.
package com.onesignal.inAppMessages

interface IInAppMessageClickEvent {
    val result: IInAppMessageClickResult
}
