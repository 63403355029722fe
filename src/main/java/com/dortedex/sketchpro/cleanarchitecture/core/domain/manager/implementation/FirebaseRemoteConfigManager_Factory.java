/*
 * Creates a FirebaseRemoteConfigManager from an AppPreferencesDataSource and a SharedPref, each
 * taken from its own provider when get() runs. Unlike the SketchProModule factories, it builds the
 * object with its constructor directly and applies no null check to the result or its inputs.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation;

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseRemoteConfigManager_Factory(
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // Neither provider is consulted until get() runs, and each call consults both again and yields
    // a distinct manager through newInstance.
    return newInstance(appPreferencesDataSourceProvider.get(), sharedPrefProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseRemoteConfigManager_Factory(appPreferencesDataSourceProvider, sharedPrefProvider);
  }

  /**
   * Code that already holds both dependencies can call this without any providers.
   */
  public static FirebaseRemoteConfigManager newInstance(
      AppPreferencesDataSource appPreferencesDataSource, SharedPref sharedPref) {
    return new FirebaseRemoteConfigManager(appPreferencesDataSource, sharedPref);
  }
}
