/*
 * Declares storing a purchase transaction ID in a remote store.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager

interface PaidAnalyticsUserManager {
    fun saveTransactionIDToRemoteStorage(transactionID: String)
}
