/*
 * Declares the remote user-details contract: register one callback for user data, then start and
 * stop a realtime subscription for a user id.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote

import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener
import com.dortedex.sketchpro.model.Users

interface RemoteUserDetailsDatastore {

    fun registerForTokenCountData(tokenCountListener: DBManagerResponseListener<Users>)
    fun initRealtimeUserDetailsListener(userID: String)
    fun removeRealtimeUserDetailsListener()
}
