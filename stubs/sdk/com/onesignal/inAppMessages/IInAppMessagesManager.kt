// Stand-in for the OneSignal IInAppMessagesManager: whether in-app messages may show, and the click listeners.
package com.onesignal.inAppMessages

interface IInAppMessagesManager {
    fun setPaused(paused: Boolean)

    fun addClickListener(listener: IInAppMessageClickListener)
}
