/*
 * Builds OnBoardSubscriptionViewModel instances for Dagger from six providers: the Application, a
 * products repository, config, analytics, a trial notification scheduler and shared preferences.
 * create stores the providers in a new factory. Each get asks every provider for a current value
 * and passes the values to newInstance, which calls the view model's constructor. Nothing is
 * cached here, so every get yields a new view model, and whether its dependencies are shared
 * depends on how their own bindings are scoped.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription;

import android.app.Application;

import com.dortedex.sketchpro.cleanarchitecture.core.data.notification.trial.TrialNotificationScheduler;
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.managers.configmanager.ConfigManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnBoardSubscriptionViewModel_Factory implements Factory<OnBoardSubscriptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsListRepo> productsListRepoProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrialNotificationScheduler> trialNotificationSchedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  // Providers are stored as given and are not resolved or null-checked. A null provider surfaces
  // only when get calls it.
  public OnBoardSubscriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsListRepo> productsListRepoProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrialNotificationScheduler> trialNotificationSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.applicationProvider = applicationProvider;
    this.productsListRepoProvider = productsListRepoProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trialNotificationSchedulerProvider = trialNotificationSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public OnBoardSubscriptionViewModel get() {
    // The providers are called left to right in the constructor's parameter order. If one throws,
    // construction stops before the later providers are asked for a value.
    return newInstance(applicationProvider.get(), productsListRepoProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get(), trialNotificationSchedulerProvider.get(), sharedPrefProvider.get());
  }

  // Takes the same six providers in the same order as the constructor. The order must be kept,
  // because the arguments are matched by position.
  public static OnBoardSubscriptionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProductsListRepo> productsListRepoProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrialNotificationScheduler> trialNotificationSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new OnBoardSubscriptionViewModel_Factory(applicationProvider, productsListRepoProvider, configManagerProvider, analyticsManagerProvider, trialNotificationSchedulerProvider, sharedPrefProvider);
  }

  // Builds the view model from values that are already resolved, with no Provider involved. Each
  // call creates a new instance.
  public static OnBoardSubscriptionViewModel newInstance(Application application,
      ProductsListRepo productsListRepo, ConfigManager configManager,
      AnalyticsManager analyticsManager, TrialNotificationScheduler trialNotificationScheduler,
      SharedPref sharedPref) {
    return new OnBoardSubscriptionViewModel(application, productsListRepo, configManager, analyticsManager, trialNotificationScheduler, sharedPref);
  }
}
