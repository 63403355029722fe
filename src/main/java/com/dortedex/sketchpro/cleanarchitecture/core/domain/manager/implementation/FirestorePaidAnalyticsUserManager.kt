/*
 * Records a transaction ID in Firestore's PAID_ANALYTICS_USERS collection, in a document keyed by
 * the device's Android ID. The write runs in a new coroutine on the IO dispatcher. The method
 * returns before the write starts and reports no result.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation

import android.content.Context
import android.provider.Settings
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirestorePaidAnalyticsUserManager @Inject constructor(
    val context: Context,
    private val firestore: FirebaseFirestore
) : PaidAnalyticsUserManager {
    override fun saveTransactionIDToRemoteStorage(transactionID: String) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            firestore.collection("PAID_ANALYTICS_USERS")
                .document(androidId)
                .set(mapOf("TRANSACTION_ID" to transactionID), SetOptions.merge())
        }
    }
}
