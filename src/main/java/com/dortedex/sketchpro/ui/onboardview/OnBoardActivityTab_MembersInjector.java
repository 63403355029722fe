/*
 * Fills the dependency fields of an OnBoardActivityTab. Four providers are captured at
 * construction. Each injectMembers call draws one value from every provider and assigns it: the
 * user, attribution and preferences dependencies go through the base activity's static injectors,
 * then the analytics manager is set directly. Whether a value is shared or new on each call
 * depends on the scope of the binding behind each provider.
 */
package com.dortedex.sketchpro.ui.onboardview;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.ui.SKPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardActivityTab_MembersInjector implements MembersInjector<OnBoardActivityTab> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnBoardActivityTab_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory with the same effect as the constructor; it returns the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<OnBoardActivityTab> create(
      Provider<UserManager> userManagerProvider, Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnBoardActivityTab_MembersInjector(userManagerProvider, appsFlyerManagerProvider, appPreferencesDataSourceProvider, analyticsManagerProvider);
  }

  // Base-class fields are assigned before the subclass field, so the inherited dependencies are in
  // place by the time analyticsManager is set; each provider's get() is called once per injection.
  @Override
  public void injectMembers(OnBoardActivityTab instance) {
    SKPBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, appPreferencesDataSourceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Writes the field directly, so analyticsManager on OnBoardActivityTab must stay accessible from
  // this package or this assignment stops compiling.
  public static void injectAnalyticsManager(OnBoardActivityTab instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
