/*
 * Builds StartupActivityViewModel objects for Dagger from a SharedPref supplied by a Provider. The
 * static create wraps that provider in a factory. Each get call then pulls a SharedPref from it
 * and passes it to the static newInstance, which runs the constructor.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartupActivityViewModel_Factory implements Factory<StartupActivityViewModel> {
  private final Provider<SharedPref> sharedPrefProvider;

  public StartupActivityViewModel_Factory(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public StartupActivityViewModel get() {
    // The provider is asked again on every call and newInstance always calls the constructor, so
    // every get returns a new view model.
    return newInstance(sharedPrefProvider.get());
  }

  public static StartupActivityViewModel_Factory create(
      Provider<SharedPref> sharedPrefProvider) {
    return new StartupActivityViewModel_Factory(sharedPrefProvider);
  }

  public static StartupActivityViewModel newInstance(SharedPref sharedPref) {
    return new StartupActivityViewModel(sharedPref);
  }
}
