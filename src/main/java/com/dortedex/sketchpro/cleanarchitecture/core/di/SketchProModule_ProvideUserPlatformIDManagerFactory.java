/*
 * Supplies a UserPlatformIDManager on demand. get() fetches an AppPreferencesDataSource and a
 * FirebaseFirestore from the stored providers and hands them to the shared SketchProModule
 * instance, whose result is null-checked before it is returned. The static method lets code that
 * already holds both values skip the providers.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di;

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SketchProModule_ProvideUserPlatformIDManagerFactory implements Factory<UserPlatformIDManager> {
  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public SketchProModule_ProvideUserPlatformIDManagerFactory(
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public UserPlatformIDManager get() {
    // Both providers are asked again on every call and nothing is cached here, so any reuse
    // depends on the providers passed in.
    return provideUserPlatformIDManager(appPreferencesDataSourceProvider.get(), firestoreProvider.get());
  }

  public static SketchProModule_ProvideUserPlatformIDManagerFactory create(
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new SketchProModule_ProvideUserPlatformIDManagerFactory(appPreferencesDataSourceProvider, firestoreProvider);
  }

  public static UserPlatformIDManager provideUserPlatformIDManager(
      AppPreferencesDataSource appPreferencesDataSource, FirebaseFirestore firestore) {
    // Throws NullPointerException if the module returns null, rather than letting a null manager
    // reach the caller.
    return Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.provideUserPlatformIDManager(appPreferencesDataSource, firestore));
  }
}
