/*
 * Builds ComposeOnboardViewModel instances for Dagger from a SharedPref provider and an
 * AnalyticsManager provider. get asks both providers for a value at call time and passes them to
 * newInstance, so every get constructs a new view model. create builds the factory, and
 * newInstance builds the view model from values that are already resolved.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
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
public final class ComposeOnboardViewModel_Factory implements Factory<ComposeOnboardViewModel> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ComposeOnboardViewModel_Factory(Provider<SharedPref> sharedPrefProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ComposeOnboardViewModel get() {
    // SharedPref is fetched before AnalyticsManager, matching the constructor's parameter order.
    return newInstance(sharedPrefProvider.get(), analyticsManagerProvider.get());
  }

  public static ComposeOnboardViewModel_Factory create(Provider<SharedPref> sharedPrefProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ComposeOnboardViewModel_Factory(sharedPrefProvider, analyticsManagerProvider);
  }

  public static ComposeOnboardViewModel newInstance(SharedPref sharedPref,
      AnalyticsManager analyticsManager) {
    return new ComposeOnboardViewModel(sharedPref, analyticsManager);
  }
}
