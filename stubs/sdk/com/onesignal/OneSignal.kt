// Stand-in for the OneSignal 5 SDK, shaped as the app calls it (user, debug, getNotifications(),
// getInAppMessages()): initWithContext makes this device's push subscription id once (kept in the app's
// preferences), login/logout switch the external user id, tags and emails are kept per user in the
// preferences; listeners are held, nothing is sent and no message arrives from a server. Only tests call
// openNotification and clickInAppMessage, as the user opening a push or tapping an in-app message would.
package com.onesignal

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.onesignal.debug.IDebugManager
import com.onesignal.debug.LogLevel
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.inAppMessages.IInAppMessagesManager
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager
import com.onesignal.user.subscriptions.IPushSubscription
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import com.onesignal.user.subscriptions.PushSubscriptionState
import java.util.UUID

object OneSignal {

    private const val PREFS = "onesignal-local"
    private var prefs: SharedPreferences? = null
    private var initializedApp: Context? = null

    private fun requirePrefs(): SharedPreferences =
        prefs ?: throw IllegalStateException("Must call 'initWithContext' before use")

    private fun log(message: String) {
        if (debug.logLevel == LogLevel.VERBOSE) Log.v("OneSignal", message)
    }

    val debug: IDebugManager = object : IDebugManager {
        override var logLevel: LogLevel = LogLevel.WARN
    }

    private val pushSubscription = object : IPushSubscription {
        val observers = mutableListOf<IPushSubscriptionObserver>()

        override val id: String
            get() = prefs?.getString("push_subscription_id", "") ?: ""

        override fun addObserver(observer: IPushSubscriptionObserver) {
            synchronized(observers) { observers.add(observer) }
        }

        fun changed(previous: String) {
            val state = PushSubscriptionChangedState(PushSubscriptionState(previous), PushSubscriptionState(id))
            synchronized(observers) { observers.toList() }.forEach { it.onPushSubscriptionChange(state) }
        }
    }

    val user: IUserManager = object : IUserManager {
        override val pushSubscription: IPushSubscription
            get() = this@OneSignal.pushSubscription

        override fun addTag(key: String, value: String) {
            requirePrefs().edit().putString(userKey("tag_$key"), value).apply()
            log("tag $key=$value")
        }

        override fun addEmail(email: String) {
            val p = requirePrefs()
            val emails = p.getStringSet(userKey("emails"), emptySet())!!.toMutableSet()
            emails.add(email)
            p.edit().putStringSet(userKey("emails"), emails).apply()
            log("email $email")
        }
    }

    private val notificationClickListeners = mutableListOf<INotificationClickListener>()
    private val notifications = object : INotificationsManager {
        override fun addClickListener(listener: INotificationClickListener) {
            synchronized(notificationClickListeners) { notificationClickListeners.add(listener) }
        }
    }

    private var inAppMessagesPaused = false
    private val inAppMessageClickListeners = mutableListOf<IInAppMessageClickListener>()
    private val inAppMessages = object : IInAppMessagesManager {
        override fun setPaused(paused: Boolean) {
            inAppMessagesPaused = paused
            log("in-app messages paused=$paused")
        }

        override fun addClickListener(listener: IInAppMessageClickListener) {
            synchronized(inAppMessageClickListeners) { inAppMessageClickListeners.add(listener) }
        }
    }

    fun getNotifications(): INotificationsManager = notifications

    fun getInAppMessages(): IInAppMessagesManager = inAppMessages

    fun initWithContext(context: Context, appId: String) {
        if (context.applicationContext !== initializedApp) {
            // a new application run (as a new process) starts without the listeners of the previous one
            initializedApp = context.applicationContext
            synchronized(pushSubscription.observers) { pushSubscription.observers.clear() }
            synchronized(notificationClickListeners) { notificationClickListeners.clear() }
            synchronized(inAppMessageClickListeners) { inAppMessageClickListeners.clear() }
        }
        val p = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs = p
        p.edit().putString("app_id", appId).apply()
        val previous = p.getString("push_subscription_id", "") ?: ""
        if (previous.isEmpty()) {
            p.edit().putString("push_subscription_id", UUID.randomUUID().toString()).apply()
            pushSubscription.changed(previous)
        }
        log("initialized for app $appId, subscription ${pushSubscription.id}")
    }

    fun login(externalId: String) {
        requirePrefs().edit().putString("external_id", externalId).apply()
        log("login $externalId")
    }

    fun logout() {
        requirePrefs().edit().remove("external_id").apply()
        log("logout")
    }

    // ---- test hooks: only test code calls these ----

    /** The user opens a push notification carrying this custom data. */
    fun openNotification(additionalData: org.json.JSONObject) {
        val notification = object : com.onesignal.notifications.INotification {
            override val additionalData = additionalData
        }
        val event = object : com.onesignal.notifications.INotificationClickEvent {
            override fun getNotification() = notification
        }
        synchronized(notificationClickListeners) { notificationClickListeners.toList() }.forEach { it.onClick(event) }
    }

    /** The user taps the element of a shown in-app message that has this action id (none while paused). */
    fun clickInAppMessage(actionId: String) {
        if (inAppMessagesPaused) return
        val event = object : com.onesignal.inAppMessages.IInAppMessageClickEvent {
            override val result = object : com.onesignal.inAppMessages.IInAppMessageClickResult {
                override val actionId: String? = actionId
            }
        }
        synchronized(inAppMessageClickListeners) { inAppMessageClickListeners.toList() }.forEach { it.onClick(event) }
    }

    private fun userKey(name: String): String = (prefs?.getString("external_id", null) ?: "anonymous") + "/" + name
}
