/*
 * Builds a OneSignalManager by calling its constructor with a Context, SharedPref and
 * ConfigManager taken from providers. The constructor and create only store the providers. get()
 * resolves all three in argument order and passes them to newInstance, which creates a new object
 * per call.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers;

import android.content.Context;

import com.dortedex.sketchpro.managers.configmanager.ConfigManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneSignalManager_Factory implements Factory<OneSignalManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<ConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.configManagerProvider = configManagerProvider;
  }

  // Nothing is cached here. Two calls give two OneSignalManager objects, each holding whatever the
  // providers return at that moment.
  @Override
  public OneSignalManager get() {
    return newInstance(contextProvider.get(), sharedPrefProvider.get(), configManagerProvider.get());
  }

  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<ConfigManager> configManagerProvider) {
    return new OneSignalManager_Factory(contextProvider, sharedPrefProvider, configManagerProvider);
  }

  // The arguments go to the constructor in this order: context, shared preferences, config
  // manager. No null check is done on them.
  public static OneSignalManager newInstance(Context context, SharedPref sharedPref,
      ConfigManager configManager) {
    return new OneSignalManager(context, sharedPref, configManager);
  }
}
