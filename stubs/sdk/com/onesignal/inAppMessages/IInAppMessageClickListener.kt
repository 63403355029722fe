// Stand-in for the OneSignal IInAppMessageClickListener: told when the user clicks in an in-app message.
package com.onesignal.inAppMessages

interface IInAppMessageClickListener {
    fun onClick(event: IInAppMessageClickEvent)
}
