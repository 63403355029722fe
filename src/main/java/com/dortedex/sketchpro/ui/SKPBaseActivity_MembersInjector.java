/*
 * Copies three dependencies into the fields of an SKPBaseActivity. create wraps three providers in
 * an injector, and injectMembers reads each provider once per call, in a fixed order: user
 * manager, AppsFlyer manager, then preferences source. It passes each value to the matching static
 * setter. Each setter writes the activity field directly, so those fields must be visible from
 * this package. The setters can also be called alone to fill a single field.
 */
package com.dortedex.sketchpro.ui;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SKPBaseActivity_MembersInjector implements MembersInjector<SKPBaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  public SKPBaseActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
  }

  public static MembersInjector<SKPBaseActivity> create(Provider<UserManager> userManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider) {
    return new SKPBaseActivity_MembersInjector(userManagerProvider, appsFlyerManagerProvider, appPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(SKPBaseActivity instance) {
    // Each get call happens on every injection, so whether activities share an instance depends on
    // how the provider was bound.
    injectUserManager(instance, userManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectAppPreferencesDataSource(instance, appPreferencesDataSourceProvider.get());
  }

  public static void injectUserManager(SKPBaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppsFlyerManager(SKPBaseActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectAppPreferencesDataSource(SKPBaseActivity instance,
      AppPreferencesDataSource appPreferencesDataSource) {
    instance.appPreferencesDataSource = appPreferencesDataSource;
  }
}
