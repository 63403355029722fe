// Stand-in for the Adapty SDK: a local profile kept in the app's preferences (anonymous profile id, customer
// user id, email, attribution and integration ids it was given); the "premium" access level is active only
// while the local Play store (com.android.billingclient.api.LocalPlayStore) holds a subscription for this
// device, which it does not unless a test arranged it. Calls before activate fail like the real SDK's;
// callbacks arrive on the main looper.
package com.adapty

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.LocalPlayStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

object Adapty {

    private const val PREFS = "AdaptyLocalProfile"
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var prefs: SharedPreferences? = null

    @JvmStatic
    @JvmOverloads
    fun activate(context: Context, config: AdaptyConfig, callback: ErrorCallback? = null) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs!!.edit().putString("api_key", config.apiKey).apply()
        if (config.customerUserId != null) setCustomerUserId(config.customerUserId)
        Log.i("Adapty", "activated (local profile " + profileId() + ")")
        if (callback != null) mainHandler.post { callback.onResult(null) }
    }

    @JvmStatic
    fun identify(customerUserId: String, callback: ErrorCallback) = withProfile(callback) {
        setCustomerUserId(customerUserId)
    }

    @JvmStatic
    fun logout(callback: ErrorCallback) = withProfile(callback) {
        prefs!!.edit().remove("customer_user_id").remove("anonymous_profile_id").remove("email").apply()
    }

    /**
     * This stub keeps only the email of the parameters, while the real SDK sends every parameter
     * set on them to its server.
     */
    @JvmStatic
    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) = withProfile(callback) {
        prefs!!.edit().putString("email", params.email).apply()
    }

    @JvmStatic
    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) = withProfile(callback) {
        val data = if (attribution is Map<*, *>) JSONObject(attribution).toString() else attribution.toString()
        prefs!!.edit().putString("attribution_$source", data).apply()
    }

    @JvmStatic
    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) = withProfile(callback) {
        prefs!!.edit().putString("integration_$key", value).apply()
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) = profileResult(callback)

    /**
     * This stub asks no store and only answers like getProfile, while the real SDK first restores
     * the store's purchases to the profile.
     */
    @JvmStatic
    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = profileResult(callback)

    private fun withProfile(callback: ErrorCallback, change: () -> Unit) {
        if (prefs == null) {
            mainHandler.post { callback.onResult(notActivated()) }
            return
        }
        change()
        mainHandler.post { callback.onResult(null) }
    }

    private fun profileResult(callback: ResultCallback<AdaptyProfile>) {
        if (prefs == null) {
            mainHandler.post { callback.onResult(AdaptyResult.Error(notActivated())) }
            return
        }
        val profile = AdaptyProfile(profileId(), prefs!!.getString("customer_user_id", null), accessLevels())
        mainHandler.post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    private fun notActivated() = AdaptyError("Adapty was not initialized. Call Adapty.activate first")

    private fun setCustomerUserId(customerUserId: String) {
        prefs!!.edit().putString("customer_user_id", customerUserId).apply()
    }

    private fun profileId(): String {
        val p = prefs!!
        val key = p.getString("customer_user_id", null)?.let { "profile_id_$it" } ?: "anonymous_profile_id"
        return p.getString(key, null) ?: UUID.randomUUID().toString().also { p.edit().putString(key, it).apply() }
    }

    /**
     * The premium level comes from the first owned local subscription alone, with an expiry
     * estimated from the product id, while the real SDK receives access levels from its server.
     */
    private fun accessLevels(): Map<String, AdaptyProfile.AccessLevel> {
        val subscription = LocalPlayStore.ownedPurchases(BillingClient.ProductType.SUBS).firstOrNull()
            ?: return emptyMap()
        val json = JSONObject(subscription.originalJson)
        val productId = subscription.products.firstOrNull() ?: ""
        // one billing period after the purchase, the period named in the product id as the store's catalogue does
        val expires = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = subscription.purchaseTime
            when {
                productId.contains("year") || productId.contains("annual") -> add(Calendar.YEAR, 1)
                productId.contains("week") -> add(Calendar.DAY_OF_MONTH, 7)
                else -> add(Calendar.MONTH, 1)
            }
        }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'Z", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val level = AdaptyProfile.AccessLevel(
            id = "premium",
            isActive = expires.timeInMillis > System.currentTimeMillis(),
            vendorProductId = productId,
            activeIntroductoryOfferType = null,
            willRenew = json.optBoolean("autoRenewing", false),
            expiresAt = format.format(expires.time),
        )
        return mapOf("premium" to level)
    }
}
