/*
 * Dagger members injector for MainActivity: it keeps a SharedPref provider and, on each injection,
 * takes an instance from it and assigns it directly to the activity's sharedPref field. That field
 * must therefore stay non-private.
 */
package com.dortedex.sketchpro.ui.mainview;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MainActivity_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPref> sharedPrefProvider) {
    return new MainActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked for a SharedPref once per injected activity instance.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MainActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
