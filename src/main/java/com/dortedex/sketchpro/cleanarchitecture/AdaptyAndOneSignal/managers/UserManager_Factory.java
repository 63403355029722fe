/*
 * Creates a UserManager from seven dependencies, each held behind its own provider. The providers
 * are stored when the factory is built, without being called. get() resolves them in the order the
 * fields are declared and passes them to newInstance. newInstance invokes the UserManager
 * constructor directly, so every call returns a new object. The static newInstance can also build
 * a UserManager from ready objects without any providers.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AdaptyManager> adaptyManagerProvider;

  private final Provider<OneSignalManager> oneSignalManagerProvider;

  private final Provider<UserPlatformIDManager> userPlatformIDManagerProvider;

  private final Provider<RemoteUserDetailsDatastore> remoteUserDetailsDatastoreProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<Context> contextProvider;

  // The parameter order is the same here, in create, and in newInstance. All seven types are
  // distinct, so two providers passed in the wrong order would fail to compile rather than be
  // mixed up silently.
  public UserManager_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AdaptyManager> adaptyManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<UserPlatformIDManager> userPlatformIDManagerProvider,
      Provider<RemoteUserDetailsDatastore> remoteUserDetailsDatastoreProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<Context> contextProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.adaptyManagerProvider = adaptyManagerProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.userPlatformIDManagerProvider = userPlatformIDManagerProvider;
    this.remoteUserDetailsDatastoreProvider = remoteUserDetailsDatastoreProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Calls the seven providers from left to right on each invocation. If one of them throws, the
  // providers after it are never called and no UserManager is created. Dependencies that a
  // provider does not cache are built anew for every UserManager.
  @Override
  public UserManager get() {
    return newInstance(firebaseAuthProvider.get(), adaptyManagerProvider.get(), oneSignalManagerProvider.get(), userPlatformIDManagerProvider.get(), remoteUserDetailsDatastoreProvider.get(), appsFlyerManagerProvider.get(), contextProvider.get());
  }

  // Static counterpart of the constructor. Like it, it only stores the providers and triggers no
  // lookups.
  public static UserManager_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AdaptyManager> adaptyManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<UserPlatformIDManager> userPlatformIDManagerProvider,
      Provider<RemoteUserDetailsDatastore> remoteUserDetailsDatastoreProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<Context> contextProvider) {
    return new UserManager_Factory(firebaseAuthProvider, adaptyManagerProvider, oneSignalManagerProvider, userPlatformIDManagerProvider, remoteUserDetailsDatastoreProvider, appsFlyerManagerProvider, contextProvider);
  }

  // Performs no null checks, so any argument, null included, is handed straight to the UserManager
  // constructor. The arguments keep the same order as the fields and providers above.
  public static UserManager newInstance(FirebaseAuth firebaseAuth, AdaptyManager adaptyManager,
      OneSignalManager oneSignalManager, UserPlatformIDManager userPlatformIDManager,
      RemoteUserDetailsDatastore remoteUserDetailsDatastore, AppsFlyerManager appsFlyerManager,
      Context context) {
    return new UserManager(firebaseAuth, adaptyManager, oneSignalManager, userPlatformIDManager, remoteUserDetailsDatastore, appsFlyerManager, context);
  }
}
