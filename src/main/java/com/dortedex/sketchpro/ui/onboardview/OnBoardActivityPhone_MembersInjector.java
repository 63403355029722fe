/*
 * Fills an OnBoardActivityPhone's injected fields from four providers captured at construction.
 * injectMembers first sets the three fields inherited from SKPBaseActivity through that class's
 * static helpers, then sets this class's own analyticsManager. Each provider's get is called once
 * per injection, so how many instances are shared depends on the providers supplied.
 */
package com.dortedex.sketchpro.ui.onboardview;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.ui.SKPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnBoardActivityPhone_MembersInjector implements MembersInjector<OnBoardActivityPhone> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnBoardActivityPhone_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory with the same provider order as the constructor.
   */
  public static MembersInjector<OnBoardActivityPhone> create(
      Provider<UserManager> userManagerProvider, Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnBoardActivityPhone_MembersInjector(userManagerProvider, appsFlyerManagerProvider, appPreferencesDataSourceProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardActivityPhone instance) {
    SKPBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, appPreferencesDataSourceProvider.get());
    // The base-class fields are set before the subclass's own field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static so a field can be set on an instance without building a MembersInjector; it works only
   * because analyticsManager has package access in this package.
   */
  public static void injectAnalyticsManager(OnBoardActivityPhone instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
