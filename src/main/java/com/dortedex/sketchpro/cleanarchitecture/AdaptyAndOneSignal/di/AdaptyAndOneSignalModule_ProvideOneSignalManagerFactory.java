/*
 * Supplies a OneSignalManager through AdaptyAndOneSignalModule.provideOneSignalManager, with its
 * Context, SharedPref and ConfigManager drawn from providers. The module and the three providers
 * are fixed when the factory is built. Each get() asks all three providers again, in that order,
 * and passes their values to the static provideOneSignalManager. That method calls the module and
 * rejects a null result.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager;
import com.dortedex.sketchpro.managers.configmanager.ConfigManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdaptyAndOneSignalModule_ProvideOneSignalManagerFactory implements Factory<OneSignalManager> {
  private final AdaptyAndOneSignalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ConfigManager> configManagerProvider;

  // Keeps references only. No provider is called here, so none of the dependencies is built until
  // get().
  public AdaptyAndOneSignalModule_ProvideOneSignalManagerFactory(AdaptyAndOneSignalModule module,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.configManagerProvider = configManagerProvider;
  }

  // Every call fetches fresh values from all three providers. Whether they are new objects depends
  // on each provider, not on this factory.
  @Override
  public OneSignalManager get() {
    return provideOneSignalManager(module, contextProvider.get(), sharedPrefProvider.get(), configManagerProvider.get());
  }

  public static AdaptyAndOneSignalModule_ProvideOneSignalManagerFactory create(
      AdaptyAndOneSignalModule module, Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<ConfigManager> configManagerProvider) {
    return new AdaptyAndOneSignalModule_ProvideOneSignalManagerFactory(module, contextProvider, sharedPrefProvider, configManagerProvider);
  }

  public static OneSignalManager provideOneSignalManager(AdaptyAndOneSignalModule instance,
      Context context, SharedPref sharedPref, ConfigManager configManager) {
    // Throws a NullPointerException if the module method returns null. Otherwise it returns that
    // object as is.
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalManager(context, sharedPref, configManager));
  }
}
