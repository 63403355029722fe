/*
 * Declares fetching the onboarding variant from remote configuration.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager

interface RemoteConfigManager {
    fun getOnboardVariantFromRemoteConfig()
}
