/*
 * Produces a FirestoreUserPlatformIDManager from an AppPreferencesDataSource and a
 * FirebaseFirestore, resolved from the stored providers when get() runs and passed straight to the
 * manager's constructor. It takes the same two inputs as the SketchProModule factory for
 * UserPlatformIDManager, but it returns the concrete type and skips both the module and its null
 * check.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation;

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirestoreUserPlatformIDManager_Factory implements Factory<FirestoreUserPlatformIDManager> {
  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirestoreUserPlatformIDManager_Factory(
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirestoreUserPlatformIDManager get() {
    // Providers are resolved only here, not in the constructor, and each call yields a new manager
    // from newInstance.
    return newInstance(appPreferencesDataSourceProvider.get(), firestoreProvider.get());
  }

  public static FirestoreUserPlatformIDManager_Factory create(
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirestoreUserPlatformIDManager_Factory(appPreferencesDataSourceProvider, firestoreProvider);
  }

  public static FirestoreUserPlatformIDManager newInstance(
      AppPreferencesDataSource appPreferencesDataSource, FirebaseFirestore firestore) {
    return new FirestoreUserPlatformIDManager(appPreferencesDataSource, firestore);
  }
}
