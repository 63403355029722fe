// Stand-in for the Remote Config Kotlin extension (firebase-config): Firebase.remoteConfig gives the local
// FirebaseRemoteConfig stand-in.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
