/*
 * Builds an AdaptyManager by calling its constructor directly with a Context and a
 * OneSignalManager, both fetched from providers on every get(). No null check is made on the
 * result, because a constructor cannot return null.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdaptyManager_Factory implements Factory<AdaptyManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OneSignalManager> oneSignalManagerProvider;

  public AdaptyManager_Factory(Provider<Context> contextProvider,
      Provider<OneSignalManager> oneSignalManagerProvider) {
    this.contextProvider = contextProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
  }

  @Override
  public AdaptyManager get() {
    return newInstance(contextProvider.get(), oneSignalManagerProvider.get());
  }

  public static AdaptyManager_Factory create(Provider<Context> contextProvider,
      Provider<OneSignalManager> oneSignalManagerProvider) {
    return new AdaptyManager_Factory(contextProvider, oneSignalManagerProvider);
  }

  // Can be used without providers when both arguments are already at hand. Each call creates a new
  // AdaptyManager.
  public static AdaptyManager newInstance(Context context, OneSignalManager oneSignalManager) {
    return new AdaptyManager(context, oneSignalManager);
  }
}
