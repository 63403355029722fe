// Stand-in for the Adapty SDK's AdaptyProfile: the local profile (id, customer user id) and its access levels,
// which come from the subscriptions the local Play store holds for this device (none unless a test added one).
package com.adapty.models

class AdaptyProfile internal constructor(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
) {
    class AccessLevel internal constructor(
        val id: String,
        val isActive: Boolean,
        val vendorProductId: String,
        val activeIntroductoryOfferType: String?,
        val willRenew: Boolean,
        val expiresAt: String?,
    )
}
