// Stand-in for com.google.firebase.Firebase (firebase-common): the receiver object of the Kotlin extension
// properties Firebase.analytics and Firebase.remoteConfig of the local stand-ins.
package com.google.firebase

object Firebase
