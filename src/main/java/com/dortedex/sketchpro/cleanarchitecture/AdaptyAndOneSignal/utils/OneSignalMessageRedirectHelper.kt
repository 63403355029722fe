/*
 * Connects OneSignal click callbacks to the app's LiveData event buses. Notification clicks read a
 * "vc" entry from the notification's additional data, and in-app message clicks read the action
 * ID. Both values are lowercased, and when equal to "sub_view" they post SUBSCRIPTION to the
 * matching bus. setOneSignalIAMDisplayStatus does nothing until initOneSignalInAppMessageListener
 * has run, because that call sets the flag it checks.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils

import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

import java.util.Locale

object OneSignalMessageRedirectHelper {

    /**
     * Set only by initOneSignalInAppMessageListener and never reset.
     */
    private var isOneSignalInitialized: Boolean = false

    fun initOneSignalNotificationListener()
    {
        OneSignal.getNotifications().addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                try {
                    val customData = event.getNotification().additionalData
                    val oneSignalMetaDataID = customData?.getString("vc")
                    if (oneSignalMetaDataID != null)
                    {
                        checkAndHandleNotificationFlowEvent(oneSignalMetaDataID.lowercase(Locale.ENGLISH))
                    }
                } catch (e:Exception)
                {
                    // Notifications without a "vc" entry are ignored
                }
            }
        })
    }

    fun initOneSignalInAppMessageListener()
    {
        isOneSignalInitialized = true
        // Un-pauses in-app messages at setup, so they show until
        // setOneSignalIAMDisplayStatus(false) is called.
        OneSignal.getInAppMessages().setPaused(false)
        OneSignal.getInAppMessages().addClickListener(object : IInAppMessageClickListener
        {
            override fun onClick(event: IInAppMessageClickEvent)
            {
                val oneSignalViewID = event.result.actionId
                if (oneSignalViewID != null)
                {
                    checkAndHandleInAppCustomEvent(oneSignalViewID.lowercase(Locale.ENGLISH))
                }
            }
        })
    }

    fun setOneSignalIAMDisplayStatus(shouldShowIAM : Boolean)
    {
        if (!isOneSignalInitialized)
            return
        // Paused is the inverse of shown, so passing true resumes messages and false pauses them.
        OneSignal.getInAppMessages().setPaused(!shouldShowIAM)
    }

    fun checkAndHandleInAppCustomEvent(inAppCustomID: String)
    {
        if (inAppCustomID == "sub_view")
        {
            // Assigning value rather than calling postValue must happen on the main thread.
            OneSignalIAMEventBus.iamEvent.value = OneSignalIAMEventType.SUBSCRIPTION
        }
    }

    fun checkAndHandleNotificationFlowEvent(notificationMetadata: String)
    {
        if (notificationMetadata == "sub_view")
        {
            // Same "sub_view" check as the in-app path, but it posts to the notification bus
            // instead.
            OneSignalNotificationEventBus.notificationEvent.value = OneSignalNotificationType.SUBSCRIPTION
        }
    }

}
