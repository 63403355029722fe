/*
 * Produces a FirestorePaidAnalyticsUserManager by constructing it from a Context and a
 * FirebaseFirestore, each pulled from a stored provider at the moment get() is called. The static
 * newInstance does the actual construction, so it can also be called with values already in hand.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirestorePaidAnalyticsUserManager_Factory implements Factory<FirestorePaidAnalyticsUserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirestorePaidAnalyticsUserManager_Factory(Provider<Context> contextProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.contextProvider = contextProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirestorePaidAnalyticsUserManager get() {
    // Each call returns a fresh manager, and the factory keeps no reference to what it returns.
    return newInstance(contextProvider.get(), firestoreProvider.get());
  }

  public static FirestorePaidAnalyticsUserManager_Factory create(
      Provider<Context> contextProvider, Provider<FirebaseFirestore> firestoreProvider) {
    return new FirestorePaidAnalyticsUserManager_Factory(contextProvider, firestoreProvider);
  }

  public static FirestorePaidAnalyticsUserManager newInstance(Context context,
      FirebaseFirestore firestore) {
    return new FirestorePaidAnalyticsUserManager(context, firestore);
  }
}
