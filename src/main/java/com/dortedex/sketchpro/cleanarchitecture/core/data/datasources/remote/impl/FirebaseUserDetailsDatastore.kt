/*
 * Streams a user's record from the Firebase Realtime Database path USER_MANAGEMENT/USERS/<id> to a
 * single registered callback. initRealtimeUserDetailsListener attaches a ValueEventListener and
 * keeps it, with its child reference, so removeRealtimeUserDetailsListener can detach it. Each
 * snapshot or cancellation goes to the callback held in a StateFlow. If no callback is registered
 * yet, delivery waits until registerForTokenCountData supplies one, so the two calls may come in
 * either order.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.impl

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener
import com.dortedex.sketchpro.model.Users
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class FirebaseUserDetailsDatastore @Inject constructor(
    firebaseDBRef: DatabaseReference,
    private val oneSignalManager: OneSignalManager
) : RemoteUserDetailsDatastore {

    /**
     * Holds the current callback. A StateFlow replays its latest value to each new collector, so a
     * pending delivery sees a callback whether it was registered before or after the data arrived.
     */
    private val _tokenCountState = MutableStateFlow<ListenerState>(ListenerState.NotAvailable)

    private val userDetailsRef = firebaseDBRef.child(USER_DETAILS_REF)
    /**
     * Only the most recent listener and its reference are kept, and a second init call overwrites
     * both. Removal therefore detaches only that last one.
     */
    private var userDetailsEventListener: ValueEventListener? = null
    private var userDetailsChildRef: DatabaseReference? = null

    /**
     * Replaces any earlier callback, so later deliveries and any still waiting go to the new one.
     */
    override fun registerForTokenCountData(tokenCountListener: DBManagerResponseListener<Users>) {
        _tokenCountState.value = ListenerState.Available(
            listener = tokenCountListener
        )
    }

    override fun initRealtimeUserDetailsListener(userID: String) {
        val userDetailsEventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A path with no data yields null, and nothing is delivered.
                dataSnapshot.getValue(Users::class.java)?.let {
                    passDataToRegisteredListeners(user = it)
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {
                passDataToRegisteredListeners(databaseError = databaseError)
            }
        }.also { this.userDetailsEventListener = it }
        userDetailsRef.child(userID).also { userDetailsChildRef = it }.addValueEventListener(userDetailsEventListener)
    }

    override fun removeRealtimeUserDetailsListener() {
        // Does nothing if init was never called, and the fields are not cleared afterwards.
        userDetailsEventListener?.let { userDetailsChildRef?.removeEventListener(it) }
    }

    /**
     * Each call starts its own coroutine, so every snapshot is delivered separately. While no
     * callback exists, each of these coroutines stays suspended until one is registered.
     */
    private fun passDataToRegisteredListeners(user: Users? = null, databaseError: DatabaseError? = null) {
        // Waits until a listener is registered, delivers the data once, then stops collecting.
        CoroutineScope(Dispatchers.IO).launch {
            _tokenCountState.collect {
                when (it) {
                    is ListenerState.Available -> {
                        user?.let { details -> it.listener.onDataLoaded(details) }
                        databaseError?.let { err -> it.listener.onCancelled(err) }
                        // Cancels this coroutine so it does not deliver the same data again when a
                        // new callback is registered later.
                        cancel()
                    }

                    ListenerState.NotAvailable -> {}
                }
            }
        }

        // Runs right after launching, without waiting for delivery. On the cancellation path user
        // is null, so null is passed.
        oneSignalManager.setUserFirstNameAsTag(user?.name)
    }

    private sealed class ListenerState {
        data object NotAvailable : ListenerState()
        data class Available(val listener: DBManagerResponseListener<Users>) : ListenerState()
    }

    companion object {
        private const val USER_DETAILS_REF = "USER_MANAGEMENT/USERS"
    }
}
