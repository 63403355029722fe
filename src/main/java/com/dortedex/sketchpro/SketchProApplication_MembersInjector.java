/*
 * Fills four fields of a SketchProApplication instance with objects obtained from Dagger
 * providers. The providers are captured once, either through the constructor or through create.
 * Each call to injectMembers then asks every provider for a value and hands it to a matching
 * static setter, which assigns the field directly. The setters can also be called alone with
 * objects that are already built. Values are fetched in a fixed order: remote config manager,
 * shared preferences, Adapty manager, then AppsFlyer manager.
 */
package com.dortedex.sketchpro;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirebaseRemoteConfigManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SketchProApplication_MembersInjector implements MembersInjector<SketchProApplication> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AdaptyManager> adaptyManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  // Only stores the providers, without calling any of them, so building this injector creates none
  // of the managers.
  public SketchProApplication_MembersInjector(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<AdaptyManager> adaptyManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.adaptyManagerProvider = adaptyManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  // Does the same job as the constructor, but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<SketchProApplication> create(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<AdaptyManager> adaptyManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new SketchProApplication_MembersInjector(firebaseRemoteConfigManagerProvider, sharedPrefProvider, adaptyManagerProvider, appsFlyerManagerProvider);
  }

  // Calls get() on every provider each time it runs. Injecting the same instance twice can
  // therefore assign different objects unless a provider caches its value. If one get() throws,
  // the fields after it stay unassigned.
  @Override
  public void injectMembers(SketchProApplication instance) {
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAdaptyManager(instance, adaptyManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
  }

  // A plain field write with no null check, so a null argument leaves the field null. Because the
  // write happens from another class, the field cannot be private.
  public static void injectFirebaseRemoteConfigManager(SketchProApplication instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectSharedPref(SketchProApplication instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectAdaptyManager(SketchProApplication instance,
      AdaptyManager adaptyManager) {
    instance.adaptyManager = adaptyManager;
  }

  public static void injectAppsFlyerManager(SketchProApplication instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }
}
