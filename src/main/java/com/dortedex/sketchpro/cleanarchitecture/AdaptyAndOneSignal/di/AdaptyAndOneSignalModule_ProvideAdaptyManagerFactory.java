/*
 * Supplies an AdaptyManager through AdaptyAndOneSignalModule.provideAdaptyManager, passing it a
 * Context and a OneSignalManager taken from providers. The module and providers are fixed at
 * construction, and each get() asks both providers again. The static provideAdaptyManager checks
 * the module's result, so a null return fails at lookup instead of passing null onward.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdaptyAndOneSignalModule_ProvideAdaptyManagerFactory implements Factory<AdaptyManager> {
  private final AdaptyAndOneSignalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OneSignalManager> oneSignalManagerProvider;

  public AdaptyAndOneSignalModule_ProvideAdaptyManagerFactory(AdaptyAndOneSignalModule module,
      Provider<Context> contextProvider, Provider<OneSignalManager> oneSignalManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
  }

  // Resolves the context first, then the OneSignalManager, and only then calls the module.
  @Override
  public AdaptyManager get() {
    return provideAdaptyManager(module, contextProvider.get(), oneSignalManagerProvider.get());
  }

  public static AdaptyAndOneSignalModule_ProvideAdaptyManagerFactory create(
      AdaptyAndOneSignalModule module, Provider<Context> contextProvider,
      Provider<OneSignalManager> oneSignalManagerProvider) {
    return new AdaptyAndOneSignalModule_ProvideAdaptyManagerFactory(module, contextProvider, oneSignalManagerProvider);
  }

  public static AdaptyManager provideAdaptyManager(AdaptyAndOneSignalModule instance,
      Context context, OneSignalManager oneSignalManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    // Otherwise it returns the same object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdaptyManager(context, oneSignalManager));
  }
}
