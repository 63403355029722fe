/*
 * Declares a check-and-update of a user's platform ID by user ID.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager

interface UserPlatformIDManager {
    fun checkAndUpdateUserPlatformID(userID: String)
}
